#!/usr/bin/env python3
"""Stand-in for the apps-catalog server that ExitActivity asks for its seven app lists.

It answers GET .../admin_api/Exit_Api/API1/api.php .. API7 with {"posts": [...]} taken from
catalog.json beside it, and GET .../icons/NAME.png with the icons in icons/. The app reaches it as
an HTTP proxy (http.proxyHost / http.proxyPort), so the request line carries the absolute URI.
Usage: python3 stubs/catalog_server.py [port]   (port 0 or none: any free port; the port is printed)
"""
import json
import os
import re
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import urlsplit

HERE = os.path.dirname(os.path.abspath(__file__))
with open(os.path.join(HERE, 'catalog.json'), encoding='utf-8') as f:
    LISTS = json.load(f)


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        path = urlsplit(self.path).path
        api = re.fullmatch(r'/admin_api/Exit_Api/(API[1-7])/api\.php', path)
        icon = re.fullmatch(r'/icons/(\w+\.png)', path)
        if api:
            body, kind = json.dumps({'posts': LISTS[api.group(1)]}).encode(), 'application/json'
        elif icon and os.path.isfile(os.path.join(HERE, 'icons', icon.group(1))):
            with open(os.path.join(HERE, 'icons', icon.group(1)), 'rb') as f:
                body, kind = f.read(), 'image/png'
        else:
            self.send_error(404)
            return
        self.send_response(200)
        self.send_header('Content-Type', kind)
        self.send_header('Content-Length', str(len(body)))
        self.end_headers()
        self.wfile.write(body)


server = ThreadingHTTPServer(('127.0.0.1', int(sys.argv[1]) if len(sys.argv) > 1 else 0), Handler)
print(server.server_address[1], flush=True)
server.serve_forever()
