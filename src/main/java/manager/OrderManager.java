package manager;

import com.velrerex.android.web.v6.io.model.OrderItem;
import com.velrerex.android.web.v6.io.model.OrderRequest;

import java.util.Iterator;
import java.util.List;

/**
 * Process-wide holder of the legacy menu flow's cart: the order being built for one branch. There
 * is no cart until one is set.
 */
public final class OrderManager {

    private static final OrderManager INSTANCE = new OrderManager();

    private Cart cart;

    private OrderManager() {
    }

    public static OrderManager getInstance() {
        return INSTANCE;
    }

    public synchronized Cart getCart() {
        return cart;
    }

    /** Replaces the current cart; null clears it. */
    public synchronized void setCart(Cart cart) {
        this.cart = cart;
    }

    /** A cart is an order request whose lines are told apart by {@link OrderItem#getItemKey()}. */
    public static final class Cart {

        private final OrderRequest order;

        public Cart(OrderRequest order) {
            this.order = order;
        }

        public OrderRequest getOrder() {
            return order;
        }

        /** Removes every line of the order whose key equals itemKey. */
        public void removeItem(String itemKey) {
            List<OrderItem> items = order.getOrderItems();
            if (items == null || itemKey == null) {
                return;
            }
            for (Iterator<OrderItem> it = items.iterator(); it.hasNext(); ) {
                if (itemKey.equals(it.next().getItemKey())) {
                    it.remove();
                }
            }
        }
    }
}
