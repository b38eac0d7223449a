// Stand-in for the runtime library: the runtime's messages by key; the stand-in holds no message table, so a key is its own text.
package fr.pcsoft.wdjava.core.ressources.messages;

public final class Messages {

    private Messages() {
    }

    public static String getMessage(String cle) {
        return cle;
    }
}
