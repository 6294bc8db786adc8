package app.ui;

import com.priderel.App;

import java.nio.charset.StandardCharsets;

import com.google.gson.JsonParser;

import org.json.JSONObject;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;

/**
 * Per-connection handler that ChatClient adds last, after the delimiter splitter and the UTF-8
 * encoder.
 */
public class ConnectHandler extends ChannelInboundHandlerAdapter {
    public final ChatClient chatClient;
    public final String type;

    public ConnectHandler(ChatClient chatClient, String type) {
        this.chatClient = chatClient;
        this.type = type;
    }

    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) throws Exception {
        cause.printStackTrace();
    }

    // Stores the context and sends the CONNECT command
    @Override
    public void channelActive(ChannelHandlerContext ctx) throws Exception {
        // Publishes the context statically so ChatClient.send and disconnect can reach it; each
        // new connection overwrites it.
        ChatClient.context = ctx;
        JSONObject obj = new JSONObject();
        obj.put("cmd", "CONNECT");
        obj.put("user_id", App.user.id);
        obj.put("type", type);
        String str = obj.toString();
        byte[] json = str.getBytes(StandardCharsets.UTF_8);
        // append the message delimiter
        String delimiter = "@!@#@";
        byte[] delimiterBytes = delimiter.getBytes(StandardCharsets.UTF_8);
        // Frame is the JSON bytes followed by the 5-byte delimiter, so 40 bytes of JSON give a
        // 45-byte array.
        byte[] frame = new byte[json.length + delimiterBytes.length];
        System.arraycopy(json, 0, frame, 0, json.length);
        System.arraycopy(delimiterBytes, 0, frame, json.length, delimiterBytes.length);
        ctx.channel().writeAndFlush(new String(frame, StandardCharsets.UTF_8));
    }

    @Override
    public void channelInactive(ChannelHandlerContext ctx) {
        // A closed connection is no longer the one to send on, unless a newer one has replaced it.
        if (ChatClient.context == ctx) {
            ChatClient.context = null;
        }
        ctx.close();
    }

    // Reads the buffer as a string and passes the parsed JSON object on
    @Override
    public void channelRead(ChannelHandlerContext ctx, Object msg) {
        // Assumes the pipeline delivers a ByteBuf here; any other type throws ClassCastException.
        ByteBuf buf = (ByteBuf) msg;
        String str;
        if (buf.hasArray()) {
            byte[] array = buf.array();
            int arrayOffset = buf.arrayOffset();
            int offset = buf.readerIndex() + arrayOffset;
            int length = buf.readableBytes();
            // No charset is given, so this uses the platform default, while sending uses UTF-8.
            str = new String(array, offset, length);
        } else {
            byte[] bytes = new byte[buf.readableBytes()];
            buf.getBytes(buf.readerIndex(), bytes);
            int length = buf.readableBytes();
            // Copies the readable bytes out first when there is no accessible backing array.
            str = new String(bytes, 0, length);
        }
        chatClient.handler.onMessage(JsonParser.parseString(str).getAsJsonObject());
    }
}
