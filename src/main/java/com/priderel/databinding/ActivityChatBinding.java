/*
 * Holds typed references to the seven views of the activity_chat layout under a RelativeLayout
 * root, among them an EditText, a ListView and a nested RelativeLayout. inflate builds the tree
 * from the layout resource without attaching it, adds it to a parent if asked, and returns bind's
 * result. bind resolves each id in turn and throws a NullPointerException naming the first id it
 * cannot find, so a binding only exists once all seven views are present.
 */
package com.priderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priderel.R;

public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView chatBack;

  /**
   * A child RelativeLayout found by id, distinct from the private root even though both have the
   * same type.
   */
  @NonNull
  public final RelativeLayout chatBottom;

  @NonNull
  public final ImageView chatClear;

  @NonNull
  public final TextView chatCode;

  @NonNull
  public final EditText chatEt;

  @NonNull
  public final ListView chatList;

  @NonNull
  public final TextView chatSend;

  private ActivityChatBinding(@NonNull RelativeLayout rootView, @NonNull ImageView chatBack,
      @NonNull RelativeLayout chatBottom, @NonNull ImageView chatClear, @NonNull TextView chatCode,
      @NonNull EditText chatEt, @NonNull ListView chatList, @NonNull TextView chatSend) {
    this.rootView = rootView;
    this.chatBack = chatBack;
    this.chatBottom = chatBottom;
    this.chatClear = chatClear;
    this.chatCode = chatCode;
    this.chatEt = chatEt;
    this.chatList = chatList;
    this.chatSend = chatSend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no parent layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the View returned by the inflater is this layout's
    // root rather than parent; attachment, if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Reaching the end of this block means every lookup succeeded and the method returns; leaving
    // it by break leads to the throw below.
    missingId: {
      id = R.id.chat_back;
      ImageView chatBack = ViewBindings.findChildViewById(rootView, id);
      if (chatBack == null) {
        break missingId;
      }

      id = R.id.chat_bottom;
      RelativeLayout chatBottom = ViewBindings.findChildViewById(rootView, id);
      if (chatBottom == null) {
        break missingId;
      }

      id = R.id.chat_clear;
      ImageView chatClear = ViewBindings.findChildViewById(rootView, id);
      if (chatClear == null) {
        break missingId;
      }

      id = R.id.chat_code;
      TextView chatCode = ViewBindings.findChildViewById(rootView, id);
      if (chatCode == null) {
        break missingId;
      }

      id = R.id.chat_et;
      EditText chatEt = ViewBindings.findChildViewById(rootView, id);
      if (chatEt == null) {
        break missingId;
      }

      id = R.id.chat_list;
      ListView chatList = ViewBindings.findChildViewById(rootView, id);
      if (chatList == null) {
        break missingId;
      }

      id = R.id.chat_send;
      TextView chatSend = ViewBindings.findChildViewById(rootView, id);
      if (chatSend == null) {
        break missingId;
      }

      return new ActivityChatBinding((RelativeLayout) rootView, chatBack, chatBottom, chatClear,
          chatCode, chatEt, chatList, chatSend);
    }
    // id still holds the value set just before the failed lookup, for example R.id.chat_list if
    // only the ListView were absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
