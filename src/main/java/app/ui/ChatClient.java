package app.ui;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

import app.util.bytes.a0_2;
import app.util.bytes.d0_2;

import x3.c0_2;
import x3.l_2;
import x3.p_2;

/**
 * Each connect call builds a new connection; the channel context is static and shared by every
 * instance.
 */
public class ChatClient {
    public final MessageHandler handler;
    /**
     * Stays null until ConnectHandler stores the active context, so send before that only shows a
     * toast.
     */
    public static l_2 channel = null;

    public ChatClient(MessageHandler handler) {
        this.handler = handler;
    }

    public void disconnect() {
        if (channel != null) {
            // Closes only while still open, so a second disconnect does nothing.
            boolean o = channel.c().isOpen();
            if (o) {
                channel.c().close();
            }
        }
    }

    public void send(JSONObject obj) {
        // Messages sent before a context exists are dropped after the toast, not queued.
        if (channel == null) {
            AppUi.showToast("connect err!");
            return;
        }
        String str = obj.toString();
        byte[] dat = str.getBytes(StandardCharsets.UTF_8);

        // append the message delimiter
        String span = "@!@#@";
        byte[] b = span.getBytes(StandardCharsets.UTF_8);
        // Same framing as ConnectHandler: the JSON bytes, then the 5-byte delimiter the receiving
        // pipeline splits on.
        byte[] c = new byte[dat.length + b.length];
        System.arraycopy(dat, 0, c, 0, dat.length);
        System.arraycopy(b, 0, c, dat.length, b.length);

        channel.c().e(new String(c, StandardCharsets.UTF_8));
    }

    public void connect(String type) {
        // Refuses to connect at all while the system HTTP proxy properties are set.
        if (AppUi.isProxyEnabled()) {
            AppUi.showToast("Network malicious agent is detected and all network requests are terminated");
            return;
        }
        v3.c b = new v3.c();


        y3.e_2 nioEventLoopGroup = new y3.e_2();
        // The builder accepts its group and channel factory only once; setting either a second
        // time throws.
        if (b.q != null) {
            throw new IllegalStateException("group set already");
        }
        b.q = nioEventLoopGroup;
        b3.a_2 channelFactory = new b3.a_2(a4.d_2.class);
        if (b.r != null) {
            throw new IllegalStateException("channelFactory set already");
        }
        b.r = channelFactory;
        b.v = new p_2() {

            @Override
            public void b(x3.e_2 ch) throws Exception {
                // buffer holding a copy of the delimiter bytes, or the empty buffer
                byte[] bytes = "@!@#@".getBytes();
                w3.h_2 delimiter;
                if (bytes.length == 0) {
                    delimiter = a0_2.b;
                } else {
                    byte[] copy = bytes.clone();
                    delimiter = copy.length == 0 ? a0_2.b : new d0_2(a0_2.a, copy, copy.length);
                }
                ((c0_2) ch.Z()).i(new x3.j_2[]{
                        new b4.e_2(1073741824, delimiter)
                });
                ((c0_2) ch.Z()).i(new x3.j_2[]{new c4.a_2(StandardCharsets.UTF_8)});
                ((c0_2) ch.Z()).i(new x3.j_2[]{new ConnectHandler(ChatClient.this, type)});
            }
        };

        try {
            // If this is interrupted, the exception is only printed and ConnectListener is never
            // attached.
            x3.h_2 ch = b.f("203.0.113.10", 10002).p();
            ch.a_7(new ConnectListener(ch));
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
