package standin.server;

/** Repairs: repair records of an order, their detail, end of repair, a vehicle's repair history. */
final class RepairEndpoints {

    private RepairEndpoints() {
    }

    static void register(StationServer server) {
    }
}
