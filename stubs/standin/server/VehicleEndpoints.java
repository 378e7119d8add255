package standin.server;

/** Vehicles: nearby vehicles, in-station alarms, diagnosis, real-time condition and its export. */
final class VehicleEndpoints {

    private VehicleEndpoints() {
    }

    static void register(StationServer server) {
    }
}
