// ProtocolLib stand-in.
package com.comphenix.protocol.wrappers;

public class WrappedChatComponent {
    private final String json;

    private WrappedChatComponent(String j) { json = j; }
    /**
     * Text is pasted into the JSON without escaping quotes.
     */
    public static WrappedChatComponent fromText(String text) { return new WrappedChatComponent("{\"text\":\"" + text + "\"}"); }
    public String toString() { return json; }
}
