// Stand-in for LiveChat's in-app chat view (com.livechatinc.inappchat): not served on Maven
// Central, and the chat is a signed-in web service that is not rebuilt here. Written from this
// app's caller (ChatSupportFragment): a plain view that keeps the setup and visibility calls
// working; it shows no chat and reports no messages.
package com.livechatinc.inappchat;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.livechatinc.inappchat.models.NewMessageModel;

public class ChatWindowView extends FrameLayout {

    public interface ChatWindowEventsListener {
        void onChatWindowVisibilityChanged(boolean visible);

        void onNewMessage(NewMessageModel message, boolean windowVisible);

        void onStartFilePickerActivity(Intent intent, int requestCode);

        boolean handleUri(Uri uri);
    }

    private ChatWindowConfiguration configuration;
    private ChatWindowEventsListener listener;
    private boolean initialized;

    public ChatWindowView(Context context) {
        super(context);
    }

    public ChatWindowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void setUpWindow(ChatWindowConfiguration configuration) {
        this.configuration = configuration;
    }

    public void setUpListener(ChatWindowEventsListener listener) {
        this.listener = listener;
    }

    /** Needs setUpWindow first. */
    public void initialize() {
        if (configuration == null) {
            throw new IllegalStateException("setUpWindow must be called before initialize");
        }
        initialized = true;
    }

    public void showChatWindow() {
        setShown(true);
    }

    /** Hides the window if it is shown; returns whether it did. */
    public boolean onBackPressed() {
        if (getVisibility() != VISIBLE) {
            return false;
        }
        setShown(false);
        return true;
    }

    /** No file picker is ever started here, so no result is this view's. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** The listener hears only real changes of visibility. */
    private void setShown(boolean shown) {
        if ((getVisibility() == VISIBLE) == shown) {
            return;
        }
        setVisibility(shown ? VISIBLE : GONE);
        if (listener != null) {
            listener.onChatWindowVisibilityChanged(shown);
        }
    }
}
