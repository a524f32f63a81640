package com.torvelor.sanamre.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.torvelor.sanamre.Model.ApplicationContext;
import com.torvelor.sanamre.R;

/**
 * Shows one message of ApplicationContext.single: the one at the "position" extra that MyFragment
 * passes for the tapped row.
 */
public class View_Sayari_activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_sayari);
        int position = getIntent().getIntExtra("position", 0);
        TextView txt_sayari = findViewById(R.id.txt_sayari);
        txt_sayari.setText(ApplicationContext.single.get(position).trim());
    }
}
