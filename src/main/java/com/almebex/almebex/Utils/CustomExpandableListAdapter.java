/*
 * Feeds an ExpandableListView with category groups and their children. The group list fixes order
 * and positions, and the map, keyed by the same Item objects, supplies each group's children.
 * Group and child rows are inflated from list_group and list_item the first time they are needed,
 * then recycled, and each row shows only a title.
 */
package com.almebex.almebex.Utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.almebex.almebex.Home.Model.Category.Child;
import com.almebex.almebex.Home.Model.Category.Item;
import com.almebex.almebex.R;

import java.util.List;
import java.util.Map;

/**
 * The drawer: one group per Item, with the Child list the map holds for it.
 */
public class CustomExpandableListAdapter extends BaseExpandableListAdapter {
    private Context context;
    private List<Item> groups;
    private Map<Item, List<Child>> children;

    public CustomExpandableListAdapter(Context context, List<Item> groups, Map<Item, List<Child>> children) {
        this.context = context;
        this.groups = groups;
        this.children = children;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each group must have an entry in children; the count is the size of the list stored
        // under the Item at this position.
        return children.get(groups.get(groupPosition)).size();
    }

    @Override
    public Item getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Child getChild(int groupPosition, int childPosition) {
        // Looks up the group's Item first, then indexes into its child list, so positions refer to
        // the current order of both lists.
        return children.get(groups.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions and shift when the lists change, which is why hasStableIds
        // reports false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is; only its title text is replaced, so nothing from the
        // row's earlier use stays on screen.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_group, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.list_title)).setText(getGroup(groupPosition).getTitle());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.list_item_title)).setText(getChild(groupPosition, childPosition).getTitle());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child row can be tapped.
        return true;
    }
}
