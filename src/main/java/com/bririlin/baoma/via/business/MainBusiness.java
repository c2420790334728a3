package com.bririlin.baoma.via.business;

import b.e.a.a.c_2;
import com.bririlin.baoma.common.entity.table.ModelTypeTable;
import com.bririlin.baoma.via.business.locator.ActionRequestLocator;
import com.bririlin.baoma.via.business.request.KeywordRequest;

/**
 * Each KeywordRequest method posts exactly one action through a() and does nothing else. Go by the
 * action class, not the method name, to know what a call does.
 */
public class MainBusiness extends c_2<ActionRequestLocator> implements KeywordRequest {

    @Override
    public void setKeywordEnabled(boolean gone, String title) {
        this.a(new ShowBackBar(this, gone, title));
    }

    @Override
    public void clearKeyword(String tag) {
        this.a(new CloseCurrentStack(this, tag));
    }

    @Override
    public void deleteKeyword(String tag) {
        this.a(new StopCurrentPager(this, tag));
    }

    @Override
    public void findKeyword(String tag) {
        this.a(new FinishedApp(this, tag));
    }

    @Override
    public void reloadKeywords() {
        this.a(new AutoSizeAction(this));
    }

    @Override
    public void joinKeyword(String tag) {
        this.a(new AddStack(this, tag));
    }

    @Override
    public void keepKeyword(String url, String tag) {
        this.a(new SubmitUrl(this, url, tag));
    }

    @Override
    public void markKeyword(String url) {
        this.a(new NotifyGetUrl(this, url));
    }

    @Override
    public void openKeyword(String tag) {
        this.a(new GoBack(this, tag));
    }

    @Override
    public void renameKeyword(String state, String pagerUrl) {
        this.a(new NotifyPagerStateChange(this, state, pagerUrl));
    }

    @Override
    public void sortKeyword(String title, String description) {
        this.a(new SetTaskDescription(this, title, description));
    }

    @Override
    public void unlockKeyword(String tag) {
        this.a(new OpenModelAction(this, tag));
    }

    @Override
    public void validateKeyword(String tag) {
        this.a(new ShowMenuDialog(this, tag));
    }

    @Override
    public void watchKeyword(String tag) {
        this.a(new GetModelType(this, tag));
    }

    @Override
    public void exportKeyword(String tag) {
        this.a(new ShowCloseAndStopButton(this, tag));
    }

    @Override
    public void shareKeyword(String id) {
        this.a(new HideButtonAction(this, id));
    }

    @Override
    public void addKeyword(String keyword, ModelTypeTable tables, String tag) {
        this.a(new TextSearch(this, tables, keyword, tag));
    }

    @Override
    public void updateKeyword(String url, String tag) {
        this.a(new OpenSearchAction(this, url, tag));
    }

    @Override
    public void hideKeyword(String tag) {
        this.a(new FoForward(this, tag));
    }

    @Override
    public void joinKeywordWith(String title, String modelId) {
        this.a(new NotifyTitleChange(this, title, modelId));
    }

    @Override
    public void setKeywordAt(int position, String tag) {
        this.a(new SetRecyclerPagerAction(this, position, tag));
    }

    @Override
    public void setKeywordById(Long id, String tag) {
        this.a(new SetModelTypeAction(this, id, tag));
    }

    @Override
    public void onDestroy() {

    }

}
