/*
 * Binds a seven-button tab bar to a Presenter, so that each tab button forwards its clicks to the
 * matching presenter method through a small listener object. The constructor resolves ten views
 * with mapBindings and ends with invalidateAll, which queues the first pass. setPresenter stores
 * the presenter and sets bit 0 of dirtyFlags. executeBindings then reads and clears the flags
 * under the object lock and, when either bit is set, reattaches all seven listeners. The listener
 * objects are created on the first pass with a non-null presenter and are reused afterward; only
 * their presenter reference is swapped.
 */
package com.bririlin.baoma.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.SparseIntArray;
import android.view.View;

import com.bririlin.baoma.R;
import com.bririlin.baoma.common.view.layout.SlideLayout;
import com.bririlin.baoma.ui.common.presenter.Presenter;

public class MainTabBarBinding extends MainTabBarBindingBase  {

    /**
     * No layouts are included here, so mapBindings receives null for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Lists views that are located by id rather than by binding tag, and sends them to array slots
     * 8 and 9, which the constructor casts to SlideLayout and ViewPager.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.d8, 8);
        viewsWithIds.put(R.id.hq, 9);
    }
    // listeners
    private SeventhTabClickHandler seventhTabClickHandler;
    /**
     * Each handler field stays null until a rebind runs with a non-null presenter, and is kept for
     * the life of the binding after that.
     */
    private SecondTabClickHandler secondTabClickHandler;
    private SixthTabClickHandler sixthTabClickHandler;
    private FourthTabClickHandler fourthTabClickHandler;
    private FifthTabClickHandler fifthTabClickHandler;
    private ThirdTabClickHandler thirdTabClickHandler;
    private FirstTabClickHandler firstTabClickHandler;

    public MainTabBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests a 10-slot array: slot 0 is the root LinearLayoutCompat, slots 1 to 7 are the
        // tab buttons and slots 8 and 9 are the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewsWithIds));
    }
    private MainTabBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from tab order: first tab is slot 1, second is 4, third is 2, fourth
        // is 5, fifth is 6, sixth is 7 and seventh is 3. The root in slot 0 is stored as backBar.
        super(bindingComponent, root, 0
            , (AppCompatImageButton) bindings[1]
            , (AppCompatImageButton) bindings[4]
            , (AppCompatImageButton) bindings[2]
            , (AppCompatImageButton) bindings[5]
            , (AppCompatImageButton) bindings[6]
            , (AppCompatImageButton) bindings[7]
            , (AppCompatImageButton) bindings[3]
            , (SlideLayout) bindings[8]
            , (LinearLayoutCompat) bindings[0]
            , (ViewPager) bindings[9]
            );
        // Clears the lookup tags on the views that mapBindings found by tag; slideLayout and
        // titlePager were found by id, so they are not touched.
        this.firstTabButton.setTag(null);
        this.secondTabButton.setTag(null);
        this.thirdTabButton.setTag(null);
        this.fourthTabButton.setTag(null);
        this.fifthTabButton.setTag(null);
        this.sixthTabButton.setTag(null);
        this.seventhTabButton.setTag(null);
        this.backBar.setTag(null);
        // Attaches this binding to the root view. The dirtyFlags initializer has already run by
        // this point (it runs after super returns), so the invalidateAll call below overwrites its
        // -1 with 2.
        setRootTag(root);
        invalidateAll();
    }


    // bit 0: presenter changed, bit 1: full rebind requested
    private long dirtyFlags = -1;
    /**
     * Assigns rather than ORs, so a pending presenter bit is folded into the full-rebind state;
     * either value passes the 0x3 mask in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is set; a newly built binding stays pending until its first
     * executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the flag update takes the lock; the field write does not. Observers are notified before
     * the rebind is queued. Passing null still sets bit 0, and the next pass then detaches all
     * seven listeners.
     */
    @Override
    public void setPresenter(@Nullable Presenter presenter) {
        this.presenter = presenter;
        synchronized(this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags in one locked step, so a setPresenter that lands during this
        // pass sets a fresh bit and is handled by the next pass. For example, flags of 1 after
        // setPresenter or 2 after invalidateAll both satisfy the 0x3 mask.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Presenter presenter = this.presenter;
        SeventhTabClickHandler presenterSeventhTabClickHandler = null;
        SecondTabClickHandler presenterSecondTabClickHandler = null;
        SixthTabClickHandler presenterSixthTabClickHandler = null;
        FourthTabClickHandler presenterFourthTabClickHandler = null;
        FifthTabClickHandler presenterFifthTabClickHandler = null;
        ThirdTabClickHandler presenterThirdTabClickHandler = null;
        FirstTabClickHandler presenterFirstTabClickHandler = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null presenter the seven locals stay null, so every button's click listener
            // is cleared below.
            if (presenter != null) {
                // handlers are created once and reused for every presenter
                if ((seventhTabClickHandler == null)) {
                    seventhTabClickHandler = new SeventhTabClickHandler();
                }
                // A non-null presenter makes setPresenter return the handler itself, so the local
                // is the shared instance, now pointing at the new presenter.
                presenterSeventhTabClickHandler = seventhTabClickHandler.setPresenter(presenter);
                if ((secondTabClickHandler == null)) {
                    secondTabClickHandler = new SecondTabClickHandler();
                }
                presenterSecondTabClickHandler = secondTabClickHandler.setPresenter(presenter);
                if ((sixthTabClickHandler == null)) {
                    sixthTabClickHandler = new SixthTabClickHandler();
                }
                presenterSixthTabClickHandler = sixthTabClickHandler.setPresenter(presenter);
                if ((fourthTabClickHandler == null)) {
                    fourthTabClickHandler = new FourthTabClickHandler();
                }
                presenterFourthTabClickHandler = fourthTabClickHandler.setPresenter(presenter);
                if ((fifthTabClickHandler == null)) {
                    fifthTabClickHandler = new FifthTabClickHandler();
                }
                presenterFifthTabClickHandler = fifthTabClickHandler.setPresenter(presenter);
                if ((thirdTabClickHandler == null)) {
                    thirdTabClickHandler = new ThirdTabClickHandler();
                }
                presenterThirdTabClickHandler = thirdTabClickHandler.setPresenter(presenter);
                if ((firstTabClickHandler == null)) {
                    firstTabClickHandler = new FirstTabClickHandler();
                }
                presenterFirstTabClickHandler = firstTabClickHandler.setPresenter(presenter);
            }


            if ((dirtyFlags & 0x3L) != 0) {

                // Each button is matched with its own handler. Because the instances are reused, a
                // presenter change alters only the handler's field, not which object is attached.
                this.firstTabButton.setOnClickListener(presenterFirstTabClickHandler);
                this.secondTabButton.setOnClickListener(presenterSecondTabClickHandler);
                this.thirdTabButton.setOnClickListener(presenterThirdTabClickHandler);
                this.fourthTabButton.setOnClickListener(presenterFourthTabClickHandler);
                this.fifthTabButton.setOnClickListener(presenterFifthTabClickHandler);
                this.sixthTabButton.setOnClickListener(presenterSixthTabClickHandler);
                this.seventhTabButton.setOnClickListener(presenterSeventhTabClickHandler);
            }
        }
    }
    // Listener Stub Implementations
    public static class SixthTabClickHandler implements View.OnClickListener{
        /**
         * Target of forwarded clicks; it is overwritten on every rebind that has a non-null
         * presenter.
         */
        private Presenter presenter;
        /**
         * Returns null for a null presenter, so the caller can pass the result straight to
         * setOnClickListener and detach the listener.
         */
        public SixthTabClickHandler setPresenter(Presenter value) {
            this.presenter = value;
            return value == null ? null: this;
        }
        /**
         * Only reachable while attached, which happens only after a non-null presenter was set.
         */
        @Override
        public void onClick(View arg0) {
            presenter.onSixthTabClick(arg0);
        }
    }
    /**
     * Same pattern as the sixth-tab handler, routing clicks to onSecondTabClick.
     */
    public static class SecondTabClickHandler implements View.OnClickListener{
        private Presenter presenter;
        public SecondTabClickHandler setPresenter(Presenter value) {
            this.presenter = value;
            return value == null ? null: this;
        }
        @Override
        public void onClick(View arg0) {
            presenter.onSecondTabClick(arg0);
        }
    }
    /**
     * Routes clicks on the first tab button to onFirstTabClick.
     */
    public static class FirstTabClickHandler implements View.OnClickListener{
        private Presenter presenter;
        public FirstTabClickHandler setPresenter(Presenter value) {
            this.presenter = value;
            return value == null ? null: this;
        }
        @Override
        public void onClick(View arg0) {
            presenter.onFirstTabClick(arg0);
        }
    }
    /**
     * Routes clicks on the third tab button to onThirdTabClick.
     */
    public static class ThirdTabClickHandler implements View.OnClickListener{
        private Presenter presenter;
        public ThirdTabClickHandler setPresenter(Presenter value) {
            this.presenter = value;
            return value == null ? null: this;
        }
        @Override
        public void onClick(View arg0) {
            presenter.onThirdTabClick(arg0);
        }
    }
    /**
     * Routes clicks on the fourth tab button to onFourthTabClick.
     */
    public static class FourthTabClickHandler implements View.OnClickListener{
        private Presenter presenter;
        public FourthTabClickHandler setPresenter(Presenter value) {
            this.presenter = value;
            return value == null ? null: this;
        }
        @Override
        public void onClick(View arg0) {
            presenter.onFourthTabClick(arg0);
        }
    }
    /**
     * Routes clicks on the fifth tab button to onFifthTabClick.
     */
    public static class FifthTabClickHandler implements View.OnClickListener{
        private Presenter presenter;
        public FifthTabClickHandler setPresenter(Presenter value) {
            this.presenter = value;
            return value == null ? null: this;
        }
        @Override
        public void onClick(View arg0) {
            presenter.onFifthTabClick(arg0);
        }
    }
    /**
     * Routes clicks on the seventh tab button to onSeventhTabClick; its returned value is reused
     * across presenters like the others.
     */
    public static class SeventhTabClickHandler implements View.OnClickListener{
        private Presenter presenter;
        public SeventhTabClickHandler setPresenter(Presenter value) {
            this.presenter = value;
            return value == null ? null: this;
        }
        @Override
        public void onClick(View arg0) {
            presenter.onSeventhTabClick(arg0);
        }
    }
}
