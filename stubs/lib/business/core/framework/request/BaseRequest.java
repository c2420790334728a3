// Stands in for the business bus's lib.business.core.framework.request.BaseRequest.
package lib.business.core.framework.request;

/**
 * Marks a request interface that a locator can find among the registered objects.
 */
public interface BaseRequest {
}
