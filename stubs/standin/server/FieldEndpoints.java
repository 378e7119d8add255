package standin.server;

/** Work orders in the field: rescue departure, car reception, inspection, licence OCR, reports, photos, the rescue track. */
final class FieldEndpoints {

    private FieldEndpoints() {
    }

    static void register(StationServer server) {
    }
}
