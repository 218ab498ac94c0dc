package app.config5;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.velrerex.android.web.R;

/**
 * Assumes an item without a badge has exactly two children, so the badge is its third child.
 */
public class BottomNavigationItemHelper {

    private Context context;

    public BottomNavigationItemHelper(Context context){
        this.context = context;
    }


    /**
     * Add or remove badge to a certain bottom navigation item
     * @param view :the bottom navigation menu view
     * @param index : the index of the bottom navigation item
     * @param actorCount : the count this item shows ( if it's not positive we remove the badge view )
     */
    public void updateBottomNavItem(BottomNavigationMenuView view, int index, int actorCount) {
        //Get the item
        BottomNavigationItemView chatItem =(BottomNavigationItemView) view.getChildAt(index);
        //inflate the badge view
        View icon = LayoutInflater.from(context).inflate(R.layout.layout_bottomnavigation_count, view, false);
        //if we have increased the count
        if ( actorCount > 0 ){
            //add the badge to the item if it doesnt exist
            if ( chatItem.getChildCount() < 3 )
            chatItem.addView(icon);
        //If we have decreased the count
        } else {
            // Removes the last child only when a badge is present. The badge view is inflated on
            // every call, even when it is not added. index must name an existing child, since
            // getChildAt returns null otherwise.
            if (chatItem.getChildCount() > 2)
                chatItem.removeViewAt(chatItem.getChildCount() - 1);
        }
    }
}
