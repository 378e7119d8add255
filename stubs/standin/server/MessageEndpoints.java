package standin.server;

/** Messages and the account screens: message lists, the station picture, user edits and password. */
final class MessageEndpoints {

    private MessageEndpoints() {
    }

    static void register(StationServer server) {
    }
}
