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

/**
 * Children are looked up in childrenByGroup using the group object as the key, so TicketModel
 * equality and hashing decide which list a group gets.
 */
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
    public View getChildView(int i, int i1, boolean b, View view, ViewGroup viewGroup) {
        final TicketModel children = (TicketModel) getChild(i, i1);
        if (view == null) {
            // Inflates only when no recycled row is passed in; a recycled row is reused and just
            // given the new title.
            view = inflater.inflate(R.layout.zc_activity_child_issue_item, null);
        }

        ((TextView) view.findViewById(R.id.tv_child_issue)).setText(children.getTitle());

        return view;
    }

    @Override
    public int getChildrenCount(int i) {
        // A group with no entry in the map reports zero children.
        if (childrenByGroup.get(this.groups.get(i)) != null)
            return childrenByGroup.get(this.groups.get(i)).size();
        else
            return 0;
    }

    @Override
    public View getGroupView(int i, boolean isExpanded, View convertView, ViewGroup parent) {
        TicketModel group = (TicketModel) getGroup(i);

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.zc_activity_group_issue_item, null);
        }

        TextView tvTitle = convertView.findViewById(R.id.tv_zc_cagory_title);
        ImageView ivChevron = convertView.findViewById(R.id.iv_toggle_button);

        tvTitle.setText(group.getTitle());
        // Rotation is set on every bind because a recycled row keeps its previous angle: -90 when
        // expanded, 0 when collapsed.
        ivChevron.setRotation((isExpanded) ? -90 : 0);

        // Boolean.TRUE.equals treats a null hasChildren result as false. INVISIBLE hides the
        // chevron but keeps its space in the layout.
        if (Boolean.TRUE.equals(group.hasChildren())) {
            ivChevron.setVisibility(View.VISIBLE);
        } else {
            ivChevron.setVisibility(View.INVISIBLE);
        }

        return convertView;
    }

    @Override
    public Object getChild(int i, int childPosition) {
        return this.childrenByGroup.get(this.groups.get(i)).get(childPosition);
    }

    @Override
    public long getChildId(int i, int i1) {
        // The id is the child's position within its group and is not derived from the ticket.
        return i1;
    }

    @Override
    public Object getGroup(int i) {
        return this.groups.get(i);
    }

    @Override
    public int getGroupCount() {
        return this.groups.size();
    }

    @Override
    public long getGroupId(int i) {
        return i;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return true;
    }
}
