/*
 * Stand-in for the online translation API, which can't be had here. Run: java stubs/TranslateServer.java [port]
 * (default 8765, the app's translate_endpoint). GET /translate?key=&text=&lang=en-hi|en-gu answers
 * {"code":200,"lang":"en-hi","text":["..."]}, translating word by word from the app's dictionary asset:
 * the first meaning of each word; a word it doesn't know stays as it is.
 */

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

/**
 * Maps each dictionary line's lowercased second tab column to the first comma entry of its third
 * and fourth columns; each /translate request then picks the fourth for lang en-gu, the third for
 * any other lang, and never reads key.
 */
public class TranslateServer {
    public static void main(String[] args) throws Exception {
        Map<String, String[]> words = new HashMap<>();
        for (String line : Files.readAllLines(Path.of("src/main/assets/dictionary.txt"))) {
            String[] column = line.split("\t");
            words.put(column[1].toLowerCase(), new String[]{column[2].split(",")[0], column[3].split(",")[0]});
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", args.length > 0 ? Integer.parseInt(args[0]) : 8765), 0);
        server.createContext("/translate", exchange -> {
            Map<String, String> query = new HashMap<>();
            for (String pair : exchange.getRequestURI().getRawQuery().split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
            String lang = query.getOrDefault("lang", "");
            int column = lang.equals("en-gu") ? 1 : 0;
            StringBuilder text = new StringBuilder();
            for (String word : query.getOrDefault("text", "").trim().split("\\s+")) {
                String[] meaning = words.get(word.toLowerCase());
                text.append(text.length() > 0 ? " " : "").append(meaning != null ? meaning[column] : word);
            }
            byte[] body = ("{\"code\":200,\"lang\":\"" + json(lang) + "\",\"text\":[\"" + json(text.toString()) + "\"]}")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.out.println("Translation stand-in on http://localhost:" + server.getAddress().getPort());
    }

    private static String json(String s) {
        return s.replace("\\", "\\\\").replace("\"", "\\\"");
    }
}
