package com.priderel.activities;

import static com.priderel.TestSupport.await;
import static com.priderel.TestSupport.chatRead;
import static com.priderel.TestSupport.chatSend;
import static com.priderel.TestSupport.chatSocket;
import static com.priderel.TestSupport.click;
import static com.priderel.TestSupport.code;
import static com.priderel.TestSupport.newMail;
import static com.priderel.TestSupport.newUser;
import static com.priderel.TestSupport.register;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.priderel.App;
import com.priderel.R;

import java.io.IOException;
import java.net.Socket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.ui.ChatClient;
import io.netty.channel.Channel;
import stubserver.StubServer;

/**
 * User A chats with B through ChatActivity while B's app is played by a raw socket client
 * (the app holds one socket at a time: ChatClient.context is static).
 */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {
    @Test
    public void messagesBothWaysClearAndBack() throws IOException {
        String a = newUser(code(), "").id, bCode = code();
        String b = register(newMail(), "abc123", bCode, "").getAsJsonObject("user").get("id").getAsString();
        try (Socket s = chatSocket()) {
            // B in its chat with A; its own echo shows that the server has B's CONNECT.
            chatSend(s, "cmd", "CONNECT", "user_id", b, "type", "CHAT");
            chatSend(s, "cmd", "MESSAGE", "from", b, "to", b, "msg", "ready");
            assertEquals("ready", chatRead(s).get("msg").getAsString());

            ChatClient.context = null;
            Intent intent = new Intent(App.instance, ChatActivity.class).putExtra("id", b).putExtra("mineId", a).putExtra("code", bCode);
            ActivityController<ChatActivity> c = Robolectric.buildActivity(ChatActivity.class, intent).setup();
            ChatActivity chat = c.get();
            ListView list = chat.findViewById(R.id.chat_list);
            EditText et = chat.findViewById(R.id.chat_et);
            assertEquals(bCode, ((TextView) chat.findViewById(R.id.chat_code)).getText().toString());
            await(() -> ChatClient.context != null && ChatClient.context.channel().isActive());

            // A → B: an empty input sends nothing; the text goes out and shows as A's line.
            click(chat.findViewById(R.id.chat_send));
            assertEquals(0, list.getAdapter().getCount());
            et.setText("hello B");
            click(chat.findViewById(R.id.chat_send));
            JsonObject got = chatRead(s);
            assertEquals("MESSAGE", got.get("cmd").getAsString());
            assertEquals(a, got.get("from").getAsString());
            assertEquals(b, got.get("to").getAsString());
            assertEquals("hello B", got.get("msg").getAsString());
            assertEquals("Me: hello B", list.getAdapter().getItem(0));
            assertEquals("", et.getText().toString());

            // B → A (after another user's message to A, which is not of this chat).
            chatSend(s, "cmd", "MESSAGE", "from", "someone-else", "to", a, "msg", "elsewhere");
            chatSend(s, "cmd", "MESSAGE", "from", b, "to", a, "msg", "hello A");
            await(() -> list.getAdapter().getCount() == 2);
            assertEquals(bCode + ": hello A", list.getAdapter().getItem(1));

            // The server closes the socket: a message then shows the connection error; the
            // screen connects again when it comes back to the front.
            StubServer.setDown(true);
            try {
                await(() -> ChatClient.context == null);
                et.setText("lost");
                click(chat.findViewById(R.id.chat_send));
                assertEquals("connect err!", ShadowToast.getTextOfLatestToast());
            } finally {
                StubServer.setDown(false);
            }
            c.pause().resume();
            await(() -> ChatClient.context != null && ChatClient.context.channel().isActive());

            click(chat.findViewById(R.id.chat_clear));
            assertEquals(0, list.getAdapter().getCount());
            click(chat.findViewById(R.id.chat_back));
            assertTrue(chat.isFinishing());
            Channel open = ChatClient.context.channel();
            c.pause();
            await(() -> ChatClient.context == null);
            assertFalse(open.isOpen());
        }
    }
}
