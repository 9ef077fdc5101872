// Stand-in for LiveChat's NewMessageModel (see ../ChatWindowView.java): not served on Maven
// Central. Only its type is used (ChatWindowEventsListener.onNewMessage), and no message arrives.
package com.livechatinc.inappchat.models;

public class NewMessageModel {
}
