/*
 * Holds browser page fragments in order. The constructor adds one page, pages are appended with
 * addPages and dropped from the tail with truncate, and bindModels pairs pages with models by
 * index.
 */
package com.bririlin.baoma.via.repertory.bean;

import com.bririlin.baoma.browser.fragment.BrowserFragment;
import com.bririlin.baoma.common.entity.table.ModelTable;

import java.util.ArrayList;
import java.util.List;

public class Pagers extends ArrayList<BrowserFragment> {
	public Pagers() {
		super();
		addPage();
	}
	
	private void addPage() {
		add(BrowserFragment.newInstance());
	}
	
	public void addPages(int count) {
		for (int i = 0; i < count; i++) {
			addPage();
		}
	}
	
	/**
	 * Keeps only indices below destIndex: with five pages, truncate(2) leaves pages 0 and 1. A
	 * destIndex at or past the size changes nothing.
	 */
	public void truncate(int destIndex) {
		if (this.size() <= destIndex) {
			return;
		}
		this.removeRange(destIndex, this.size());
	}
	
	/**
	 * modelTables needs at least one entry per page. With no pages there is nothing to reload.
	 */
	public void bindModels(List<ModelTable> modelTables) {
		// Page i gets modelTables.get(i); extra models are ignored.
		for (int i = 0; i < this.size(); i++) {
			get(i).setModelTable(modelTables.get(i));
		}
		// Only the first page is reloaded after binding.
		if (!isEmpty()) {
			get(0).reload();
		}
	}
}
