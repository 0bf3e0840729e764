/*
 * The backend stand-in's endpoints for one area of the app (see Backend.java and Routes.java).
 */
package standin;

final class CourseRoutes {
    private CourseRoutes() {
    }

    static void register(Backend b) {
    }
}
