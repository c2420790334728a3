/*
 * Main-screen presenter that turns each KeywordRequest call into a posted task. Each task later
 * returns one PresenterEvent named after its action and carrying the call's arguments. No method
 * keeps state or waits for a result, and onDestroy has nothing to release.
 */
package com.bririlin.baoma.via.business;

import com.bririlin.baoma.common.entity.table.ModelTypeTable;
import com.bririlin.baoma.via.business.locator.ActionRequestLocator;
import com.bririlin.baoma.via.business.request.KeywordRequest;

import lib.mvp.core.presenter.BasePresenter;

/**
 * Each KeywordRequest method posts exactly one action through post() and does nothing else. Go by the
 * action class, not the method name, to know what a call does.
 */
public class MainBusiness extends BasePresenter<ActionRequestLocator> implements KeywordRequest {

    @Override
    public void setKeywordEnabled(boolean gone, String title) {
        // The gone argument is stored as ShowBackBar.visible and becomes the first value of
        // "showBackBar", so passing true here means visible is true there.
        this.post(new ShowBackBar(this, gone, title));
    }

    @Override
    public void clearKeyword(String tag) {
        // This yields "closeCurrentStack" with the tag.
        this.post(new CloseCurrentStack(this, tag));
    }

    @Override
    public void deleteKeyword(String tag) {
        // This yields "stopCurrentPager" with the tag.
        this.post(new StopCurrentPager(this, tag));
    }

    @Override
    public void findKeyword(String tag) {
        // This yields "finishedApp" with the tag.
        this.post(new FinishedApp(this, tag));
    }

    @Override
    public void reloadKeywords() {
        this.post(new AutoSizeAction(this));
    }

    @Override
    public void joinKeyword(String tag) {
        // This yields "addStack" with the tag.
        this.post(new AddStack(this, tag));
    }

    @Override
    public void keepKeyword(String url, String tag) {
        // This yields "submitUrl" with the http-prefixed url first and the tag second.
        this.post(new SubmitUrl(this, url, tag));
    }

    @Override
    public void markKeyword(String url) {
        // The url becomes the second value of "notifyGetUrl"; the first value is null.
        this.post(new NotifyGetUrl(this, url));
    }

    @Override
    public void openKeyword(String tag) {
        // This yields "goBack" with the tag.
        this.post(new GoBack(this, tag));
    }

    @Override
    public void renameKeyword(String state, String pagerUrl) {
        this.post(new NotifyPagerStateChange(this, state, pagerUrl));
    }

    @Override
    public void sortKeyword(String title, String description) {
        // This yields "setTaskDescription" with the title first and the description second.
        this.post(new SetTaskDescription(this, title, description));
    }

    @Override
    public void unlockKeyword(String tag) {
        // OpenModelAction receives only this presenter and the tag.
        this.post(new OpenModelAction(this, tag));
    }

    @Override
    public void validateKeyword(String tag) {
        this.post(new ShowMenuDialog(this, tag));
    }

    @Override
    public void watchKeyword(String tag) {
        this.post(new GetModelType(this, tag));
    }

    @Override
    public void exportKeyword(String tag) {
        this.post(new ShowCloseAndStopButton(this, tag));
    }

    @Override
    public void shareKeyword(String id) {
        this.post(new HideButtonAction(this, id));
    }

    @Override
    public void addKeyword(String keyword, ModelTypeTable tables, String tag) {
        // The argument order changes here, since TextSearch takes tables before keyword; its run
        // writes the keyword into every ModelTable of tables.
        this.post(new TextSearch(this, tables, keyword, tag));
    }

    @Override
    public void updateKeyword(String url, String tag) {
        this.post(new OpenSearchAction(this, url, tag));
    }

    @Override
    public void hideKeyword(String tag) {
        // This yields "foForward" with the tag.
        this.post(new FoForward(this, tag));
    }

    @Override
    public void joinKeywordWith(String title, String modelId) {
        // modelId fills NotifyTitleChange's subtitle slot, so "notifyTitleChange" carries the
        // title and then the modelId.
        this.post(new NotifyTitleChange(this, title, modelId));
    }

    @Override
    public void setKeywordAt(int position, String tag) {
        this.post(new SetRecyclerPagerAction(this, position, tag));
    }

    @Override
    public void setKeywordById(Long id, String tag) {
        this.post(new SetModelTypeAction(this, id, tag));
    }

    @Override
    public void onDestroy() {

    }

}
