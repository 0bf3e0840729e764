/*
 * The backend stand-in's endpoints for one area of the app (see Backend.java and Routes.java).
 */
package standin;

final class HomeRoutes {
    private HomeRoutes() {
    }

    static void register(Backend b) {
    }
}
