package com.priderel.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AppCompatActivity;

import app.handlers.ResponseRunnable;
import app.ui.ChatClient;

import com.google.gson.JsonObject;
import com.priderel.R;
import com.priderel.databinding.ActivityChatBinding;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Chat with one peer (extras "id" = peer, "mineId" = own id, "code" = the peer's invitation code)
 * over a ChatClient connected as CHAT while the screen is in front.
 */
public class ChatActivity extends AppCompatActivity {

    private ActivityChatBinding binding;
    private ChatClient nettyClient;
    private final List<String> messages = new ArrayList<>();
    private ArrayAdapter<String> adp;
    private String id;
    private String mineId;
    private String code;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChatBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        id = getIntent().getStringExtra("id");
        mineId = getIntent().getStringExtra("mineId");
        code = getIntent().getStringExtra("code");
        binding.chatCode.setText(code);
        adp = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, messages);
        binding.chatList.setAdapter(adp);
        binding.chatBack.setOnClickListener(v -> finish());
        binding.chatClear.setOnClickListener(v -> {
            messages.clear();
            adp.notifyDataSetChanged();
        });
        binding.chatSend.setOnClickListener(this::onSendClick);
        nettyClient = new ChatClient(msg -> runOnUiThread(new ResponseRunnable(this, msg, 0)));
    }

    private void onSendClick(View view) {
        String text = binding.chatEt.getText().toString();
        if (text.equals("")) return;
        JSONObject obj = new JSONObject();
        try {
            obj.put("cmd", "MESSAGE");
            obj.put("from", mineId);
            obj.put("to", id);
            obj.put("msg", text);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        nettyClient.send(obj);
        addLine(getString(R.string.chat_me), text);
        binding.chatEt.setText("");
    }

    // Only the peer's messages belong to this conversation.
    public static void handleNettyMessage(ChatActivity activity, JsonObject msg) {
        if (msg.has("cmd") && msg.get("cmd").getAsString().equals("MESSAGE")
                && msg.has("from") && msg.get("from").getAsString().equals(activity.id)) {
            activity.addLine(activity.code, msg.get("msg").getAsString());
        }
    }

    private void addLine(String who, String text) {
        messages.add(getString(R.string.chat_line, who, text));
        adp.notifyDataSetChanged();
    }

    // Connected and disconnected in step with the screen being in front, so that the socket of
    // the screen underneath (ChatClient keeps one shared channel) is closed before this one opens
    // and reopened after this one is closed.
    @Override
    public void onResume() {
        super.onResume();
        nettyClient.connect("CHAT");
    }

    @Override
    public void onPause() {
        super.onPause();
        nettyClient.disconnect();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }
}
