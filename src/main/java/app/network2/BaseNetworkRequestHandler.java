/*
 * Base for network request handlers. It holds a NetworkManager and a RequestDispatcher.Executor,
 * which subclasses reach through the getters.
 */
package app.network2;

import com.instabug.library.networkv2.NetworkManager;

import networkrequest.RequestDispatcher;

public abstract class BaseNetworkRequestHandler {

    private final RequestDispatcher.Executor executor;

    private final NetworkManager networkManager;

    /**
     * The NetworkContext argument is accepted but not kept. Only the manager and the executor are
     * stored.
     */
    protected BaseNetworkRequestHandler(NetworkManager networkManager, NetworkContext networkContext, RequestDispatcher.Executor executor) {
        this.networkManager = networkManager;
        this.executor = executor;
    }

    public RequestDispatcher.Executor getExecutor() {
        return executor;
    }

    public NetworkManager getNetworkManager() {
        return networkManager;
    }

}
