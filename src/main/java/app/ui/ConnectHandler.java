package app.ui;

import com.priderel.App;

import java.nio.charset.StandardCharsets;

import l2.s_2;

import org.json.JSONObject;

import app.util.bytes.h_2;

import x3.l_2;
import x3.o_2;

/**
 * Per-connection handler that ChatClient adds last, after the delimiter splitter and the UTF-8
 * decoder.
 */
public class ConnectHandler extends o_2 {
    public final ChatClient chatClient;
    public final String type;

    public ConnectHandler(ChatClient chatClient, String type) {
        this.chatClient = chatClient;
        this.type = type;
    }

    @Override
    public void i(l_2 ctx, Throwable cause) throws Exception {
        cause.printStackTrace();
    }

    // Stores the context and sends the CONNECT command
    @Override
    public void j(l_2 ctx) throws Exception {
        // Publishes the context statically so ChatClient.send and disconnect can reach it; each
        // new connection overwrites it.
        ChatClient.channel = ctx;
        JSONObject obj = new JSONObject();
        obj.put("cmd", "CONNECT");
        obj.put("user_id", App.user.id);
        obj.put("type", type);
        String str = obj.toString();
        byte[] a = str.getBytes(StandardCharsets.UTF_8);
        // append the message delimiter
        String span = "@!@#@";
        byte[] b = span.getBytes(StandardCharsets.UTF_8);
        // Frame is the JSON bytes followed by the 5-byte delimiter, so 40 bytes of JSON give a
        // 45-byte array.
        byte[] c = new byte[a.length + b.length];
        System.arraycopy(a, 0, c, 0, a.length);
        System.arraycopy(b, 0, c, a.length, b.length);
        ((x3.c) ctx).w.s.e(new String(c, StandardCharsets.UTF_8));
    }

    @Override
    public void p(l_2 ctx) {
        ((x3.c) ctx).close();
    }

    // Reads the buffer as a string and passes the parsed JSON object on
    @Override
    public void y(l_2 ctx, Object msg) {
        // Assumes the pipeline delivers an h_2 here; any other type throws ClassCastException.
        h_2 buf = (h_2) msg;
        String str;
        if (buf.y()) {
            byte[] array = buf.h();
            int arrayOffset = buf.i();
            int offset = buf.O() + arrayOffset;
            int length = buf.N();
            // No charset is given, so this uses the platform default, while sending uses UTF-8.
            str = new String(array, offset, length);
        } else {
            byte[] bytes = new byte[buf.N()];
            buf.q(buf.O(), bytes);
            int length = buf.N();
            // Copies the readable bytes out first when there is no accessible backing array.
            str = new String(bytes, 0, length);
        }
        chatClient.handler.onMessage(s_2.b(str).f());
    }
}
