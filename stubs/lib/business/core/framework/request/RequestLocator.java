// Stands in for the business bus's lib.business.core.framework.request.RequestLocator.
package lib.business.core.framework.request;

import lib.event.bus.core.message.MessageBus;

/**
 * Base of the locators: finds a request among the objects registered on the business bus.
 */
public class RequestLocator {

    /**
     * Returns the most recently registered object that is an instance of {@code type}, or null.
     */
    protected static <T> T locator(Class<T> type) {
        return MessageBus.find(type);
    }
}
