// Stand-in for LiveChat's ChatWindowConfiguration (see ChatWindowView.java): not served on Maven
// Central. Holds the licence, group, visitor and custom parameters the chat would open with.
package com.livechatinc.inappchat;

import java.util.HashMap;
import java.util.Map;

public class ChatWindowConfiguration {
    private final String licenceNumber;
    private final String groupId;
    private final String visitorName;
    private final String visitorEmail;
    private final Map<String, String> customParams;

    public ChatWindowConfiguration(String licenceNumber, String groupId, String visitorName,
            String visitorEmail, Map<String, String> customParams) {
        this.licenceNumber = licenceNumber;
        this.groupId = groupId;
        this.visitorName = visitorName;
        this.visitorEmail = visitorEmail;
        this.customParams = customParams == null ? null : new HashMap<>(customParams);
    }
}
