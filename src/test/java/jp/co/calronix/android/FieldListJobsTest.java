/*
 * Tests Home's field list panel in a signed-in session whose map starts with four block markers. A
 * hook run before and after each test clears FieldListData's static instance by reflection, so
 * every test loads the list afresh. openList opens the panel and waits until its expandable list
 * has an adapter. rows and row read row texts, and blockNames labels each marker A or B by
 * latitude. One test expands an owner, applies "All blocks" and opens a block's detail. The other
 * types searches and checks which list and which not-found message show.
 */
package jp.co.calronix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

import jp.co.calronix.android.activity.CropDetailActivity;
import jp.co.calronix.android.activity.HomeActivity;
import jp.co.calronix.android.datafilter.FieldListData;
import jp.co.calronix.android.fragment.FieldListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Jobs of the field list on Home: owners and their fields, search, picking a field, all fields of an owner. */
public class FieldListJobsTest extends AppTestBase {

    /** The list is kept for the life of the process; each test starts as a fresh process would. */
    @Before
    @After
    public void forgetCachedList() throws Exception {
        java.lang.reflect.Field instance = FieldListData.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // The field is static, so the target object is null and the stored value becomes null.
        instance.set(null, null);
    }

    private static View openList(HomeActivity home) {
        click(home, R.id.btn_field_list);
        FieldListFragment fragment = (FieldListFragment) home.getSupportFragmentManager().findFragmentByTag("_fieldList");
        // The panel is usable only once its view exists and the list has an adapter; checking
        // getView first keeps the second test from throwing.
        idleUntil("field list", () -> fragment.getView() != null
                && ((ExpandableListView) fragment.getView().findViewById(R.id.field_list)).getExpandableListAdapter() != null);
        assertTrue(fragment.isShowing());
        return fragment.getView();
    }

    /** Texts of the rows the list shows now (the view with the given id in each row). */
    private static List<String> rows(ViewGroup list, int textId) {
        // A short idle lets pending layout run, so the children match the current data.
        idleFor(10);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // A textId of 0 means each child is itself a TextView, as in the search lists;
            // otherwise the view is looked up, and rows without it are skipped.
            TextView text = textId == 0 ? (TextView) list.getChildAt(i) : list.getChildAt(i).findViewById(textId);
            if (text != null) texts.add(text.getText().toString());
        }
        return texts;
    }

    private static View row(ViewGroup list, int textId, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView view = list.getChildAt(i).findViewById(textId);
            if (view != null && text.contentEquals(view.getText())) return list.getChildAt(i);
        }
        // The failure message lists the rows that were found.
        throw new AssertionError("no row " + text + " in " + rows(list, textId));
    }

    private static List<String> blockNames(GoogleMap map) {
        List<String> names = new ArrayList<>();
        // Latitude 36.05 splits the two owners' blocks: a marker at 36.1 gives "A", one at 36.0
        // gives "B".
        for (Marker m : map.getMarkers()) names.add(m.getPosition().latitude > 36.05 ? "A" : "B");
        return names;
    }

    @Test
    public void fieldListShowsOwnersAllBlocksOfOwnerAndPicksBlock() {
        HomeActivity home = signIn();
        GoogleMap map = map(home, R.id.map);
        idleUntil("markers", () -> map.getMarkers().size() == 4);
        View panel = openList(home);
        ExpandableListView list = panel.findViewById(R.id.field_list);
        assertEquals(List.of("Taro Tanaka", "Hana Sato"), rows(list, R.id.tv_filed_title));

        // Position 1 is the second owner row, Hana Sato; clicking it expands her blocks below it.
        list.performItemClick(list.getChildAt(1), 1, 1);
        assertEquals(List.of("SouthFarm-B-1", "SouthFarm-B-2"), rows(list, R.id.tv_title).subList(0, 2));

        // "All blocks" of Hana Sato: the map keeps only her blocks and cannot be zoomed out past them.
        row(list, R.id.tv_title, "SouthFarm-B-1").findViewById(R.id.btn_all).performClick();
        idleFor(300);   // the map reclusters after a short camera nudge
        idleUntil("her blocks", () -> map.getMarkers().size() == 2);
        assertEquals(List.of("B", "B"), blockNames(map));
        float fitted = map.getCameraPosition().zoom;
        map.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.zoomBy(-3));
        // Zooming out by 3 leaves the zoom within 0.01 of the fitted value, so the minimum zoom is
        // held at the fit.
        assertEquals(fitted, map.getCameraPosition().zoom, 0.01);

        // Picking a block fetches it (/block/get) and opens its detail.
        list = openList(home).findViewById(R.id.field_list);
        row(list, R.id.tv_title, "SouthFarm-B-2").findViewById(R.id.lv_child).performClick();
        Intent[] detail = new Intent[1];
        // A one-slot array carries the intent out of the lambda; polling goes on until a started
        // intent names a component.
        idleUntil("detail", () -> (detail[0] = nextStarted()) != null && detail[0].getComponent() != null);
        assertEquals(CropDetailActivity.class.getName(), detail[0].getComponent().getClassName());
        assertEquals("64f000000000000000000004", detail[0].getStringExtra("blockId"));
        assertEquals("SouthFarm", detail[0].getStringExtra("fieldName"));
        assertEquals("B-2", detail[0].getStringExtra("blockName"));
    }

    @Test
    public void searchFiltersOwnersAndFieldsWithNotFoundTexts() {
        HomeActivity home = signIn();
        GoogleMap map = map(home, R.id.map);
        idleUntil("markers", () -> map.getMarkers().size() == 4);
        View panel = openList(home);
        EditText search = panel.findViewById(R.id.et_input);
        ListView owners = panel.findViewById(R.id.find_owner_list);
        ListView fields = panel.findViewById(R.id.find_field_list);
        View noOwner = panel.findViewById(R.id.find_owner_list_not_found_msg);
        View noField = panel.findViewById(R.id.find_field_list_not_found_msg);

        // "south" matches no owner but matches two blocks, so only the owner not-found message
        // shows.
        search.setText("south");
        assertEquals(View.GONE, panel.findViewById(R.id.field_list).getVisibility());
        assertEquals(View.VISIBLE, panel.findViewById(R.id.find_list).getVisibility());
        assertEquals(View.VISIBLE, noOwner.getVisibility());
        assertEquals(View.GONE, noField.getVisibility());
        assertEquals(List.of("SouthFarm-B-1", "SouthFarm-B-2"), rows(fields, 0));

        search.setText("zzz");
        assertEquals(View.VISIBLE, noOwner.getVisibility());
        assertEquals(View.VISIBLE, noField.getVisibility());
        // With no field match, the field list itself is hidden, not just left empty.
        assertEquals(View.GONE, fields.getVisibility());

        // An accent typed as a mark of its own is ignored too.
        search.setText("TANAKA\u0301");
        // The combining acute after TANAKA is dropped, so the search still finds the owner.
        assertEquals(List.of("Taro Tanaka"), rows(owners, 0));

        // Case and accents are ignored.
        search.setText("TÁRO");
        assertEquals(View.GONE, noOwner.getVisibility());
        assertEquals(View.VISIBLE, noField.getVisibility());
        assertEquals(List.of("Taro Tanaka"), rows(owners, 0));

        // Picking the owner shows only that owner's blocks.
        owners.performItemClick(owners.getChildAt(0), 0, 0);
        idleFor(300);
        idleUntil("his blocks", () -> map.getMarkers().size() == 2);
        assertEquals(List.of("A", "A"), blockNames(map));

        // The search is kept; clearing it shows the whole list, and "All fields" brings every block back.
        panel = openList(home);
        // Closing and reopening the panel keeps the typed search and its result list.
        assertEquals("TÁRO", ((EditText) panel.findViewById(R.id.et_input)).getText().toString());
        assertEquals(View.VISIBLE, panel.findViewById(R.id.find_list).getVisibility());
        // Clearing the search switches back from the result list to the full list.
        panel.findViewById(R.id.iv_clear).performClick();
        assertEquals(View.VISIBLE, panel.findViewById(R.id.field_list).getVisibility());
        assertEquals(View.GONE, panel.findViewById(R.id.find_list).getVisibility());
        panel.findViewById(R.id.btn_all_fields).performClick();
        idleFor(300);
        // "All fields" restores every one of the four markers.
        idleUntil("all blocks", () -> map.getMarkers().size() == 4);
    }
}
