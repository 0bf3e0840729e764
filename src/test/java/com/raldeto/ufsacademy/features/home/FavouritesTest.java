/*
 * Checks the favourites tab against the user's favourites in host.backend.state. The tab hosts a
 * courses page and a videos page as child fragments, and page() finds each by type so its shown
 * texts can be read. Tests seed or read the user's record under homeUsers, sign in, launch, and
 * tap Favourites. They then act through the edit, delete and load-more buttons and check both the
 * screen and the backend arrays. The tall 400 by 3000 dp screen config lets lists lay out many
 * rows at once, so texts() sees items a phone-sized screen would leave unbound.
 */
package com.raldeto.ufsacademy.features.home;

import static com.raldeto.ufsacademy.features.home.HomeSteps.find;
import static com.raldeto.ufsacademy.features.home.HomeSteps.tap;
import static com.raldeto.ufsacademy.features.home.HomeSteps.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.raldeto.ufsacademy.AppHost;
import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.home.favourites.view.FavouriteCoursesFragment;
import com.raldeto.ufsacademy.features.home.favourites.view.FavouriteVideoFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The favourites tab (MyFavouritesBase) against the user's favourites on the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class FavouritesTest {
    private AppHost host;

    @Before
    public void setUp() {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.close();
    }

    /** The view of the favourites page of this type (courses or videos). */
    private View page(Class<? extends Fragment> type) {
        // The favourites tab in the home container owns both pages in its child fragment manager.
        // The first fragment of the given type wins, and if none is attached the error names the
        // type.
        Fragment base = ((FragmentActivity) host.current()).getSupportFragmentManager().findFragmentById(R.id.frame_layout_home_container);
        for (Fragment f : base.getChildFragmentManager().getFragments()) if (type.isInstance(f)) return f.getView();
        throw new AssertionError("no page " + type);
    }

    private JsonObject chef() {
        // This is the signed-in user's record in the backend state, read after an action to see
        // what the app's calls changed there.
        return host.backend.state.object("homeUsers").getAsJsonObject("chef@example.com");
    }

    @Test
    public void listsFavouriteCoursesAndVideosAndRemovesACourseOnTheStandIn() {
        host.signIn("chef@example.com");
        host.launch();

        tap(host, "Favourites");
        assertTrue(texts(page(FavouriteCoursesFragment.class)).contains("Velouté and its children"));
        // The title has most of its grid cell's width, not room for a few letters a line.
        TextView title = (TextView) find(host, "Velouté and its children");
        assertTrue(title.getWidth() > ((View) title.getParent().getParent()).getWidth() / 2);
        assertTrue(texts(page(FavouriteVideoFragment.class)).contains("Clarifying butter"));

        // Edit mode shows the delete buttons. findViewById returns the first delete in a page, and
        // each page holds a single favourite here, so each tap removes that page's only item.
        tap(host, host.app().getString(R.string.edit));
        AppHost.tap(page(FavouriteCoursesFragment.class).findViewById(R.id.delete));
        host.settle();

        // The backend array empties and the courses page shows its empty view. The videos page
        // still lists its video, so deleting a course leaves videos alone.
        assertEquals(0, chef().getAsJsonArray("favouritePrograms").size());
        assertFalse(texts(page(FavouriteCoursesFragment.class)).contains("Velouté and its children"));
        assertEquals(View.VISIBLE, page(FavouriteCoursesFragment.class).findViewById(R.id.empty_rl).getVisibility());
        assertTrue(texts(page(FavouriteVideoFragment.class)).contains("Clarifying butter"));

        AppHost.tap(page(FavouriteVideoFragment.class).findViewById(R.id.delete));
        host.settle();

        assertEquals(0, chef().getAsJsonArray("favouriteVideos").size());
        assertFalse(texts(page(FavouriteVideoFragment.class)).contains("Clarifying butter"));
    }

    @Test
    public void moreThanTenFavouriteCoursesComeInPages() {
        // Copies the first program, gives the copy a new id and name, and appends it, so the
        // course list runs past the first page.
        JsonObject extra = host.backend.state.array("programs").get(0).getAsJsonObject().deepCopy();
        extra.addProperty("id", 107);
        extra.addProperty("name", "Beurre blanc on the line");
        host.backend.state.array("programs").add(extra);
        JsonArray all = new JsonArray();
        // Takes each program's own id element, so the favourites hold exactly the ids the programs
        // carry, with the added program last.
        for (com.google.gson.JsonElement p : host.backend.state.array("programs")) all.add(p.getAsJsonObject().get("id"));
        // The favourites are replaced before sign-in, so the app's first fetch already sees the
        // full list.
        chef().add("favouritePrograms", all);
        host.signIn("chef@example.com");
        host.launch();

        tap(host, "Favourites");
        View courses = page(FavouriteCoursesFragment.class);
        // The first page holds the earlier programs. The added one, last in the list, only comes
        // with the next page.
        assertTrue(texts(courses).contains("Plating with a star chef"));
        assertFalse(texts(courses).contains("Beurre blanc on the line"));

        // Load more fetches the remaining favourites. With nothing left after that page, the
        // button is hidden.
        AppHost.tap(courses.findViewById(R.id.btn_load_more));
        host.settle();

        assertTrue(texts(courses).contains("Beurre blanc on the line"));
        assertEquals(View.GONE, courses.findViewById(R.id.btn_load_more).getVisibility());
    }
}
