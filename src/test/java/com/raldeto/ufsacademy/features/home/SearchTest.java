/*
 * Drives the home search from a signed-in user's home screen through the suggestion list to the
 * results screen, and checks both the UI and what the backend logged or stored. Each test gets a
 * fresh AppHost in setUp that tearDown closes, so the backend state and its request log start from
 * the seeded data every time. The paging test adds topics to the backend before submitting, so the
 * match count crosses a page boundary and the second page is requested only once the page is
 * scrolled to its end.
 */
package com.raldeto.ufsacademy.features.home;

import static com.raldeto.ufsacademy.features.home.HomeSteps.addTopic;
import static com.raldeto.ufsacademy.features.home.HomeSteps.tap;
import static com.raldeto.ufsacademy.features.home.HomeSteps.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.raldeto.ufsacademy.AppHost;
import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.home.search.SearchResultActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** Search from the home tab: suggestions, recent searches and the paged results. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    private AppHost host;

    @Before
    public void setUp() {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.close();
    }

    /**
     * Signs in, launches, taps the home search entry, then returns the query field of the activity
     * in front; callers type into it and tap the search icon on that same screen.
     */
    private EditText openSearch() {
        host.signIn("chef@example.com");
        host.launch();
        tap(host, "Search trainings");
        return host.current().findViewById(R.id.search_edit_text);
    }

    @Test
    @Config(qualifiers = "w400dp-h300dp")
    public void suggestsAsYouTypeAndListsTheMatchingProgramsPageByPage() {
        EditText query = openSearch();
        // The recent list already shows a search before anything is typed, so it is filled from
        // the user's stored history.
        assertTrue(texts(host.current().findViewById(R.id.recent_search_recyl)).contains("hollandaise"));

        query.setText("sauce");
        host.settle();
        List<String> suggested = texts(host.current().findViewById(R.id.instant_search_recyl));
        assertTrue(suggested.toString(), suggested.containsAll(List.of("Sauces", "Tomato sauce five ways", "Pan sauces in two minutes")));

        // Five more topics with a sauce each: six topics match, five topics to a page.
        for (int i = 3; i < 8; i++) addTopic(host, i, "Topic " + i, 900 + i, "Sauce " + i);
        // Submitting after the topics are added makes this search see all six matching topics.
        AppHost.tap(host.current().findViewById(R.id.search_icon));
        Activity results = host.settle();
        assertEquals(SearchResultActivity.class, results.getClass());
        // Until the page is scrolled, at most one results request may be logged; on failure the
        // message prints the listed titles.
        assertFalse(texts(results.findViewById(R.id.search_course_recy_view)).toString(),
                host.backend.log.stream().filter(l -> l.endsWith("/Search/SearchPrograms")).count() > 1);
        // The first row has all six sauce programs; the sixth topic comes when the list is scrolled to its end.
        RecyclerView sauces = results.findViewById(R.id.recycler_horizontal_view);
        // 10_000 pixels is far past the row's width, so one call reaches the end of the horizontal
        // list.
        sauces.scrollBy(10_000, 0);
        host.settle();
        assertTrue(texts(sauces).toString(), texts(sauces).contains("Pan sauces in two minutes"));
        NestedScrollView scroll = results.findViewById(R.id.custom_nested_scroll);
        // Scrolling by the child's full height reaches the bottom of the nested scroll view, which
        // is what loads the next page.
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        host.settle();

        // One request for the first five topics plus one for the sixth makes two in all.
        assertEquals(2, host.backend.log.stream().filter(l -> l.endsWith("/Search/SearchPrograms")).count());
        // Topic i adds the program "Sauce " + i, so Sauce 7 comes from the last added topic, the
        // one on page two.
        assertTrue(texts(results.findViewById(R.id.search_course_recy_view)).contains("Sauce 7"));
        assertEquals("sauce", host.backend.state.object("homeUsers").getAsJsonObject("chef@example.com")
                .getAsJsonArray("recentSearches").get(1).getAsString());
    }

    @Test
    public void anEmptyQuerySearchesNothingAndAnUnmatchedOneSaysSo() {
        EditText query = openSearch();
        // An empty query leaves the home screen in front and sends neither a suggestion request
        // nor a results request.
        AppHost.tap(host.current().findViewById(R.id.search_icon));
        host.settle();
        assertEquals(MainActivity.class, host.current().getClass());
        assertFalse(host.backend.log.stream().anyMatch(l -> l.contains("/Search/InstantSearch") || l.contains("/Search/SearchPrograms")));

        query.setText("soufflé");
        host.settle();
        // The expected message is the app's own string formatted with the query, so the check
        // follows whatever the resource says.
        String none = host.app().getString(R.string.no_search_result_txt, "soufflé");
        assertTrue(host.texts().contains(none));

        AppHost.tap(host.current().findViewById(R.id.search_icon));
        Activity results = host.settle();
        assertEquals(SearchResultActivity.class, results.getClass());
        // The results screen, opened with the same unmatched query, shows the same message in its
        // error text.
        assertEquals(none, ((TextView) results.findViewById(R.id.error_text)).getText().toString());
    }
}
