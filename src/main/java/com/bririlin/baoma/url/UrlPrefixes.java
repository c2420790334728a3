/*
 * Schemes that ensureHttpPrefix accepts; it prepends the entry at index 0.
 */
package com.bririlin.baoma.url;

public interface UrlPrefixes {

    String[] urlPrefixes=new String[]{"http://", "https://","HTTP://","HTTPS://","file:///","FILE:///"};
}
