# Stand-in for an OpenAI-compatible LLM server: python3 stubs/llm_server.py PORT
# Answers the model named (or "default"), " read: " and the last message's content.
import json, sys
from http.server import BaseHTTPRequestHandler, HTTPServer


class Handler(BaseHTTPRequestHandler):
    def do_POST(self):
        request = json.loads(self.rfile.read(int(self.headers["Content-Length"])))
        content = request.get("model", "default") + " read: " + request["messages"][-1]["content"]
        self.send_response(200)
        self.end_headers()
        self.wfile.write(json.dumps({"choices": [{"message": {"content": content}}]}).encode())


HTTPServer(("localhost", int(sys.argv[1])), Handler).serve_forever()
