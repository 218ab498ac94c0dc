/*
 * Backs a two-level expandable list of ticket categories: groups come from a list, and each
 * group's children come from a map keyed by the group model itself. Group rows show a title and a
 * chevron that turns when the group is expanded, and child rows show only a title; both reuse
 * recycled views when they are given. Because of the map lookup, TicketModel's equals and hashCode
 * must match the list entries with the map keys.
 */
package app.ui.expandable;

import com.velrerex.android.web.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

import ticket.TicketModel;

public class ExpandableCategoryAdapter extends BaseExpandableListAdapter {

    private Context context;
    private List<TicketModel> groups;
    private HashMap<TicketModel, List<TicketModel>> childrenByGroup;
    private LayoutInflater inflater;

    public ExpandableCategoryAdapter(Context context, List<TicketModel> groups, HashMap<TicketModel, List<TicketModel>> childrenByGroup) {
        this.context = context;
        this.groups = groups;
        this.childrenByGroup = childrenByGroup;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final TicketModel child = (TicketModel) getChild(groupPosition, childPosition);
        if (convertView == null) {
            // Inflated with a null parent, so the layout parameters of the row layout's root are
            // not applied against the list.
            convertView = inflater.inflate(R.layout.zc_activity_child_issue_item, null);
        }

        ((TextView) convertView.findViewById(R.id.tv_child_issue)).setText(child.getTitle());

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group that is missing from the map, or mapped to null, counts as having zero children
        // instead of throwing.
        if (childrenByGroup.get(this.groups.get(groupPosition)) != null)
            return childrenByGroup.get(this.groups.get(groupPosition)).size();
        else
            return 0;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        TicketModel group = (TicketModel) getGroup(groupPosition);

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.zc_activity_group_issue_item, null);
        }

        TextView tvTitle = convertView.findViewById(R.id.tv_zc_cagory_title);
        ImageView ivChevron = convertView.findViewById(R.id.iv_toggle_button);

        tvTitle.setText(group.getTitle());
        // Sets the angle on every bind, -90 while expanded and 0 when collapsed, so a recycled row
        // never keeps an old rotation.
        ivChevron.setRotation((isExpanded) ? -90 : 0);

        // Comparing against Boolean.TRUE treats a null result the same as false; INVISIBLE hides
        // the chevron but keeps its space in the row.
        if (Boolean.TRUE.equals(group.hasChildren())) {
            ivChevron.setVisibility(View.VISIBLE);
        } else {
            ivChevron.setVisibility(View.INVISIBLE);
        }

        return convertView;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Assumes the group has a child list, with childPosition kept within the count that
        // getChildrenCount reported.
        return this.childrenByGroup.get(this.groups.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this.groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return this.groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are plain positions, so they stay tied to the same items only while the groups and
        // child lists are not reordered.
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
