package com.bririlin.baoma.data.model.page;

/**
 * State object handed to each browser page; it holds nothing yet.
 */
public class PageModel {
}
