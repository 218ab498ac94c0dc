package ticket;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Helpers over the help-center topic tree: topics point at their parent through parentType, and a
 * parent's children are the topics whose parentType is its typeId.
 */
public final class TicketUtils {

    private TicketUtils() {
    }

    /** The topics whose parent is parentType, in list order; an empty list for a null list. */
    public static List<TicketModel> filterByParentType(List<TicketModel> tickets, int parentType) {
        if (tickets == null) {
            return Collections.emptyList();
        }
        List<TicketModel> result = new ArrayList<>();
        for (TicketModel ticket : tickets) {
            if (ticket != null && ticket.getParentType() == parentType) {
                result.add(ticket);
            }
        }
        return result;
    }

    /** The group headers of a list: the topics directly under parentType. */
    public static List<TicketModel> toHeaders(List<TicketModel> tickets, int parentType) {
        return filterByParentType(tickets, parentType);
    }

    /**
     * The parent type of the top of the tree: the smallest parentType in the list, 0 for an empty
     * or null list.
     */
    public static int getParentCode(List<TicketModel> tickets) {
        if (tickets == null || tickets.isEmpty()) {
            return 0;
        }
        int code = Integer.MAX_VALUE;
        for (TicketModel ticket : tickets) {
            if (ticket != null && ticket.getParentType() < code) {
                code = ticket.getParentType();
            }
        }
        return code == Integer.MAX_VALUE ? 0 : code;
    }

    /** The button text of an action: its label, or the action name when the label is empty. */
    public static String getActionLabel(TicketAction action, Context context) {
        if (action == null) {
            return "";
        }
        if (!TextUtils.isEmpty(action.getLabel())) {
            return action.getLabel();
        }
        return action.getAction() == null ? "" : action.getAction().replace('_', ' ');
    }
}
