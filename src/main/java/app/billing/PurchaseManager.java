/*
 * Joins a billing client wrapper and layout-solver code in one object. The billing side queries
 * the premium in-app product and subscription and acknowledges the purchased items that
 * onPurchasesUpdated receives. The layout side works on shared fields: buildGraph refills the run
 * list in clientOrRuns, then rebuilds runGroups through collectGroups and assignRunGroup, and
 * computeWrapSize reads those groups afterwards. measureWidgets and applyResolvedDimensions both
 * size children through measureWidget, which fills the shared measureSpec and hands it to
 * measurer.
 */
package app.billing;

import android.content.Context;
import android.os.Handler;

import app.callbacks.DismissCallback;
import app.ui.PremiumUiCallback;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class PurchaseManager implements PurchasesUpdatedListener {

    public Context context;

    // Main-thread handler that billing results are posted to.
    public Handler handler;

    /**
     * acknowledgeIfNeeded and both query methods call this client directly, so it must be set
     * before any of them runs.
     */
    public BillingClient billingClient;

    // A connection is being set up / is set up.
    public boolean connecting;

    public boolean connected;

    // Response code of the last connection attempt (0 = OK; with no store: unavailable).
    public int responseCode;

    public ProductDetails inAppProductDetails;

    public ProductDetails subscriptionProductDetails;

    // Offer token of the subscription's "plan1" base plan.
    public String offerToken;

    // Holds the billing client, or the list of widget runs when laying out.
    public Object clientOrRuns;

    /**
     * measureWidget casts this to a0.g and passes it the widget together with measureSpec.
     */
    public Object measurer;

    /**
     * One y.b_2 object reused by every measureWidget call, so at any moment it holds only the
     * latest request and its results.
     */
    public Object measureSpec;

    /**
     * An ArrayList of y.k_2 groups. buildGraph clears and refills it and computeWrapSize reads it,
     * so wrap sizes reflect the most recent build.
     */
    public Serializable runGroups;

    /**
     * buildGraph sets this to false once it has rebuilt the runs and groups.
     */
    public boolean graphDirty;

    public boolean measuresDirty;

    /**
     * Cast to x.e_2 wherever it is used. Its d and e runs seed collectGroups, and its q0 list is
     * what applyResolvedDimensions walks.
     */
    public Object rootWidget;

    /**
     * buildGraph takes children and the two base runs from this x.e_2, while collectGroups and
     * applyResolvedDimensions work from rootWidget.
     */
    public Object container;

    // Acknowledges a purchase that has not been acknowledged yet.
    public void acknowledgeIfNeeded(Purchase purchase) {
        // Returning early for an already acknowledged purchase means this path sends at most one
        // acknowledgement request per call.
        if (purchase.isAcknowledged()) {
            return;
        }
        AcknowledgePurchaseParams acknowledgeParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
        // The request is asynchronous. Its result reaches only the DismissCallback built with 12,
        // and nothing here waits for it.
        this.billingClient.acknowledgePurchase(acknowledgeParams, new DismissCallback(12));
    }

    // Puts the run of the node and every run connected to it into one group.
    public void assignRunGroup(y.e_2 node, int orientation, ArrayList groups, y.k_2 group) {
        y.n_2 run = node.d;
        y.k_2 currentGroup = run.c;
        y.e_2 end = run.i;
        y.e_2 start = run.h;
        // A run whose c is already set stops the recursion. This is what ends cycles, since
        // neighbors point back at each other. The root's own d and e runs are never grouped.
        if (currentGroup == null) {
            x.d_2 root = (x.e_2) this.rootWidget;
            if (run != root.d && run != root.e) {
                // A null group starts a new group with this run as its first run. computeWrapSize
                // later judges the whole group by that first run alone.
                if (group == null) {
                    group = new y.k_2();
                    group.a = null;
                    group.b = new ArrayList<>();
                    group.a = run;
                    groups.add(group);
                }
                // The group is recorded before recursing, so reaching this run again through a
                // neighbor returns at once. For example, if A's end lists B's start and B's end
                // lists C, one call on A puts A, B and C into A's group.
                run.c = group;
                group.b.add(run);
                ArrayList startDependencies = start.k;
                int startDependencyCount = startDependencies.size();
                // Entries in the k lists are followed only when they are y.e_2. The l lists
                // further down are cast without a check, so they must hold only y.e_2.
                for (int index = 0; index < startDependencyCount; index++) {
                    Object dependency = startDependencies.get(index);
                    if (dependency instanceof y.e_2) {
                        assignRunGroup((y.e_2) dependency, orientation, groups, group);
                    }
                }
                ArrayList endDependencies = end.k;
                int endDependencyCount = endDependencies.size();
                for (int index = 0; index < endDependencyCount; index++) {
                    Object dependency = endDependencies.get(index);
                    if (dependency instanceof y.e_2) {
                        assignRunGroup((y.e_2) dependency, orientation, groups, group);
                    }
                }
                // In the vertical pass (orientation 1), a y.l_2 run also follows the k and l lists
                // of the extra node in its own k field, so runs linked only through that node
                // still join this group.
                if (orientation == 1 && run instanceof y.l_2) {
                    ArrayList baselineDependencies = ((y.l_2) run).k.k;
                    int baselineDependencyCount = baselineDependencies.size();
                    for (int index = 0; index < baselineDependencyCount; index++) {
                        Object dependency = baselineDependencies.get(index);
                        if (dependency instanceof y.e_2) {
                            assignRunGroup((y.e_2) dependency, orientation, groups, group);
                        }
                    }
                }
                ArrayList startTargets = start.l;
                int startTargetCount = startTargets.size();
                for (int index = 0; index < startTargetCount; index++) {
                    assignRunGroup((y.e_2) startTargets.get(index), orientation, groups, group);
                }
                ArrayList endTargets = end.l;
                int endTargetCount = endTargets.size();
                for (int index = 0; index < endTargetCount; index++) {
                    assignRunGroup((y.e_2) endTargets.get(index), orientation, groups, group);
                }
                if (orientation == 1 && run instanceof y.l_2) {
                    ArrayList baselineTargets = ((y.l_2) run).k.l;
                    int baselineTargetCount = baselineTargets.size();
                    for (int index = 0; index < baselineTargetCount; index++) {
                        assignRunGroup((y.e_2) baselineTargets.get(index), orientation, groups, group);
                    }
                }
            }
        }
    }

    // Measures the children whose size can be found without solving the layout.
    public void measureWidgets(x.e_2 layout) {
        // Treats p0[0] and p0[1] as the horizontal and vertical behavior values, both for the
        // layout and for each child. Each child either finishes here with a set to true or is left
        // for applyResolvedDimensions.
        ArrayList children = layout.q0;
        int[] layoutBehaviors = layout.p0;
        int size = children.size();
        int index = 0;
        while (index < size) {
            Object child = children.get(index);
            index++;
            x.d_2 widget = (x.d_2) child;
            int[] behaviors = widget.p0;
            x.c_2[] anchors = widget.Q;
            x.c_2 bottomAnchor = widget.L;
            x.c_2 topAnchor = widget.J;
            x.c_2 rightAnchor = widget.K;
            x.c_2 leftAnchor = widget.I;
            int horizontal = behaviors[0];
            int vertical = behaviors[1];
            // A child with g0 equal to 8 is marked done without being measured.
            if (widget.g0 == 8) {
                widget.a = true;
                continue;
            }
            float percentWidth = widget.w;
            // A fraction below 1 on a side with behavior 3 switches r (or s below) to 2, so the
            // percent branches further down size it from the parent.
            if (percentWidth < 1.0f && horizontal == 3) {
                widget.r = 2;
            }
            float percentHeight = widget.z;
            if (percentHeight < 1.0f && vertical == 3) {
                widget.s = 2;
            }
            // With a positive W, the side with behavior 3 gets match value 3 when the other side
            // has 1 or 2. When both sides are 3, only a side whose value is still 0 is changed.
            if (widget.W > 0.0f) {
                if (horizontal == 3 && (vertical == 2 || vertical == 1)) {
                    widget.r = 3;
                } else if (vertical == 3 && (horizontal == 2 || horizontal == 1)) {
                    widget.s = 3;
                } else if (horizontal == 3 && vertical == 3) {
                    if (widget.r == 0) {
                        widget.r = 3;
                    }
                    if (widget.s == 0) {
                        widget.s = 3;
                    }
                }
            }
            // Behavior 3 with match value 1 but a null f on either anchor of that side is handled
            // as behavior 2 from here on. The run's d field gets this adjusted behavior.
            if (horizontal == 3 && widget.r == 1 && (leftAnchor.f == null || rightAnchor.f == null)) {
                horizontal = 2;
            }
            if (vertical == 3 && widget.s == 1 && (topAnchor.f == null || bottomAnchor.f == null)) {
                vertical = 2;
            }
            y.n_2 horizontalRun = widget.d;
            horizontalRun.d = horizontal;
            int matchWidth = widget.r;
            horizontalRun.a = matchWidth;
            y.n_2 verticalRun = widget.e;
            verticalRun.d = vertical;
            int matchHeight = widget.s;
            verticalRun.a = matchHeight;
            // When neither side is 3, one measure settles the widget. Behavior 4 becomes a fixed
            // size equal to the parent's size minus both anchors' g_2. For example, parent width
            // 400 with 16 and 24 gives 360.
            if ((horizontal == 4 || horizontal == 1 || horizontal == 2) && (vertical == 4 || vertical == 1 || vertical == 2)) {
                int width = widget.q();
                if (horizontal == 4) {
                    width = layout.q() - leftAnchor.g_2 - rightAnchor.g_2;
                    horizontal = 1;
                }
                int height = widget.k();
                if (vertical == 4) {
                    height = layout.k() - topAnchor.g_2 - bottomAnchor.g_2;
                    vertical = 1;
                }
                measureWidget(horizontal, width, vertical, height, widget);
                // The measured width and height go to each run's e node, and a is set, so
                // applyResolvedDimensions skips this widget.
                widget.d.e.d(widget.q());
                widget.e.e.d(widget.k());
                widget.a = true;
                continue;
            }
            if (horizontal == 3 && (vertical == 2 || vertical == 1)) {
                // Match value 3 derives width from height as height * W + 0.5, truncated. For
                // example, height 100 and W 1.5 give 150. When the height is behavior 2, a first
                // measure with behavior 2 on both sides learns it.
                if (matchWidth == 3) {
                    if (vertical == 2) {
                        measureWidget(2, 0, 2, 0, widget);
                    }
                    int height = widget.k();
                    measureWidget(1, (int) ((height * widget.W) + 0.5f), 1, height, widget);
                    widget.d.e.d(widget.q());
                    widget.e.e.d(widget.k());
                    widget.a = true;
                    continue;
                }
                // Match value 1 only records the width in m and leaves a false, so
                // applyResolvedDimensions still visits this widget.
                if (matchWidth == 1) {
                    measureWidget(2, 0, vertical, 0, widget);
                    widget.d.e.m = widget.q();
                    continue;
                }
                // Match value 2 resolves here only when the parent's horizontal behavior is 1 or
                // 4. For example, w 0.25 and parent width 400 give 100. Otherwise nothing is
                // measured and control falls through.
                if (matchWidth == 2) {
                    int parentHorizontal = layoutBehaviors[0];
                    if (parentHorizontal == 1 || parentHorizontal == 4) {
                        measureWidget(1, (int) ((percentWidth * layout.q()) + 0.5f), vertical, widget.k(), widget);
                        widget.d.e.d(widget.q());
                        widget.e.e.d(widget.k());
                        widget.a = true;
                        continue;
                    }
                } else if (anchors[0].f == null || anchors[1].f == null) {
                    measureWidget(2, 0, vertical, 0, widget);
                    widget.d.e.d(widget.q());
                    widget.e.e.d(widget.k());
                    widget.a = true;
                    continue;
                }
            }
            if (vertical == 3 && (horizontal == 2 || horizontal == 1)) {
                if (matchHeight == 3) {
                    if (horizontal == 2) {
                        measureWidget(2, 0, 2, 0, widget);
                    }
                    int width = widget.q();
                    float ratio = widget.W;
                    // An X of -1 inverts W before use. For example, W 2.0 and width 300 give
                    // height 150 rather than 600.
                    if (widget.X == -1) {
                        ratio = 1.0f / ratio;
                    }
                    measureWidget(1, width, 1, (int) ((width * ratio) + 0.5f), widget);
                    widget.d.e.d(widget.q());
                    widget.e.e.d(widget.k());
                    widget.a = true;
                    continue;
                }
                // The vertical mirror of the match-value-1 case: only m is recorded on the
                // vertical run's e node.
                if (matchHeight == 1) {
                    measureWidget(horizontal, 0, 2, 0, widget);
                    widget.e.e.m = widget.k();
                    continue;
                }
                if (matchHeight == 2) {
                    int parentVertical = layoutBehaviors[1];
                    if (parentVertical == 1 || parentVertical == 4) {
                        measureWidget(horizontal, widget.q(), 1, (int) ((percentHeight * layout.k()) + 0.5f), widget);
                        widget.d.e.d(widget.q());
                        widget.e.e.d(widget.k());
                        widget.a = true;
                        continue;
                    }
                } else if (anchors[2].f == null || anchors[3].f == null) {
                    measureWidget(2, 0, vertical, 0, widget);
                    widget.d.e.d(widget.q());
                    widget.e.e.d(widget.k());
                    widget.a = true;
                    continue;
                }
            }
            // With both sides 3, the widget is fully sized here only when both match values are 2
            // and the parent has behavior 1 on both axes. If either match value is 1, it is
            // measured with 2 and 2 and only the m values are kept. Other combinations are left
            // untouched here.
            if (horizontal == 3 && vertical == 3) {
                if (matchWidth != 1 && matchHeight != 1) {
                    if (matchHeight == 2 && matchWidth == 2 && layoutBehaviors[0] == 1 && layoutBehaviors[1] == 1) {
                        measureWidget(1, (int) ((percentWidth * layout.q()) + 0.5f), 1, (int) ((percentHeight * layout.k()) + 0.5f), widget);
                        widget.d.e.d(widget.q());
                        widget.e.e.d(widget.k());
                        widget.a = true;
                    }
                } else {
                    measureWidget(2, 0, 2, 0, widget);
                    widget.d.e.m = widget.q();
                    widget.e.e.m = widget.k();
                }
            }
        }
    }

    // Rebuilds the runs of all children and groups them.
    public void buildGraph() {
        x.d_2 root = (x.e_2) this.rootWidget;
        ArrayList groups = (ArrayList) this.runGroups;
        ArrayList runs = (ArrayList) this.clientOrRuns;
        // clientOrRuns must already hold an ArrayList. It is refilled with container's two runs,
        // then for each child a y.h_2 if it is an x.h_2, otherwise the child's d and e runs or a
        // y.c_2 for any side where x() or y() is true, plus a y.i_2 for each x.i_2 child.
        runs.clear();
        x.e_2 layout = (x.e_2) this.container;
        layout.d.f();
        layout.e.f();
        runs.add(layout.d);
        runs.add(layout.e);
        ArrayList children = layout.q0;
        int size = children.size();
        // A HashSet created only when needed, so the same y.c_2 object is added once. Its
        // iteration order is unspecified, so these runs end up after all the others in no fixed
        // order.
        HashSet chainRuns = null;
        for (int index = 0; index < size; index++) {
            x.d_2 widget = (x.d_2) children.get(index);
            // x.h_2 children get a fresh y.h_2 on every build and skip the rest of the loop, so
            // their own d and e runs are not added to the list.
            if (widget instanceof x.h_2) {
                y.n_2 guidelineRun = new y.h_2(widget);
                widget.d.f();
                widget.e.f();
                guidelineRun.f = ((x.h_2) widget).u0;
                runs.add(guidelineRun);
                continue;
            }
            if (widget.x()) {
                // The y.c_2 for a side is created once, kept on the widget in b for orientation 0
                // and c for orientation 1, and reused on later builds.
                if (widget.b == null) {
                    widget.b = new y.c_2(widget, 0);
                }
                if (chainRuns == null) {
                    chainRuns = new HashSet<>();
                }
                chainRuns.add(widget.b);
            } else {
                runs.add(widget.d);
            }
            if (widget.y()) {
                if (widget.c == null) {
                    widget.c = new y.c_2(widget, 1);
                }
                if (chainRuns == null) {
                    chainRuns = new HashSet<>();
                }
                chainRuns.add(widget.c);
            } else {
                runs.add(widget.e);
            }
            if (widget instanceof x.i_2) {
                runs.add(new y.i_2(widget));
            }
        }
        if (chainRuns != null) {
            runs.addAll(chainRuns);
        }
        // Every run gets f() before any run gets d(). In the second pass, runs whose b is
        // container itself are skipped.
        Iterator it = runs.iterator();
        while (it.hasNext()) {
            ((y.n_2) it.next()).f();
        }
        Iterator it2 = runs.iterator();
        while (it2.hasNext()) {
            y.n_2 run = (y.n_2) it2.next();
            if (run.b != layout) {
                run.d();
            }
        }
        // Groups are cleared and rebuilt from rootWidget's d run (orientation 0) and then its e
        // run (orientation 1), so computeWrapSize must run after this.
        groups.clear();
        collectGroups(root.d, 0, groups);
        collectGroups(root.e, 1, groups);
        this.graphDirty = false;
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List list) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // A non-zero code or a null list returns without any callback. Otherwise each purchase in
        // state 1 is acknowledged, and pending ones are left alone.
        if (billingResult.getResponseCode() != 0 || list == null) {
            return;
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Purchase purchase = (Purchase) it.next();
            if (purchase.getPurchaseState() == 1) {
                acknowledgeIfNeeded(purchase);
            }
        }
    }

    // Returns the largest size that any run group of the orientation needs.
    public int computeWrapSize(x.e_2 layout, int orientation) {
        ArrayList groups = (ArrayList) this.runGroups;
        int size = groups.size();
        long wrapSize = 0L;
        for (int index = 0; index < size; index++) {
            y.n_2 firstRun = ((y.k_2) groups.get(index)).a;
            long groupSize;
            // Each group counts only through its first run. The run contributes 0 unless it is a
            // y.c_2 whose f equals orientation, or a y.j_2 for 0, or a y.l_2 for 1.
            if (firstRun instanceof y.c_2 ? ((y.c_2) firstRun).f != orientation : orientation == 0 ? !(firstRun instanceof y.j_2) : !(firstRun instanceof y.l_2)) {
                groupSize = 0L;
            } else {
                y.e_2 containerStart = (orientation == 0 ? layout.d : layout.e).h;
                y.e_2 containerEnd = (orientation == 0 ? layout.d : layout.e).i;
                y.e_2 runStart = firstRun.h;
                y.e_2 runEnd = firstRun.i;
                // Whether each end's l list contains the container's matching end decides which of
                // the four size formulas below applies.
                boolean startConnected = runStart.l.contains(containerStart);
                boolean endConnected = runEnd.l.contains(containerEnd);
                long dimension = firstRun.j();
                if (startConnected && endConnected) {
                    // With both ends tied, two gaps are derived and spread by the child's bias (d0
                    // horizontally, e0 vertically, otherwise -1). For example, endGap 60,
                    // adjustedStartGap 40, bias 0.5 and dimension 50 give total 120 + 80 = 200 and
                    // span 100 + 50 + 100 = 250.
                    long maxStart = y.k_2.b(runStart, 0L);
                    long minEnd = y.k_2.a(runEnd, 0L);
                    long endGap = maxStart - dimension;
                    int endMargin = runEnd.f;
                    if (endGap >= -endMargin) {
                        endGap += (long) endMargin;
                    }
                    long startGap = -minEnd - dimension;
                    long startMargin = runStart.f;
                    long adjustedStartGap = startGap - startMargin;
                    if (adjustedStartGap >= startMargin) {
                        adjustedStartGap -= startMargin;
                    }
                    x.d_2 widget = firstRun.b;
                    float bias;
                    if (orientation == 0) {
                        bias = widget.d0;
                    } else if (orientation == 1) {
                        bias = widget.e0;
                    } else {
                        bias = -1.0f;
                    }
                    // A bias of 0 or below makes total 0, so the span is just the run's own
                    // dimension.
                    float total = bias > 0.0f ? (long) (endGap / (1.0f - bias) + adjustedStartGap / bias) : 0L;
                    long span = (long) (total * bias + 0.5f) + dimension + (long) ((1.0f - bias) * total + 0.5f);
                    groupSize = runStart.f + span - runEnd.f;
                } else if (startConnected) {
                    // Only the start is tied: the larger of k_2.b from the start node and
                    // runStart.f plus the run's dimension.
                    groupSize = Math.max(y.k_2.b(runStart, runStart.f), runStart.f + dimension);
                } else if (endConnected) {
                    // Only the end is tied: the same comparison with k_2.a and runEnd.f, both
                    // negated.
                    groupSize = Math.max(-y.k_2.a(runEnd, runEnd.f), -runEnd.f + dimension);
                } else {
                    // Neither end is tied: j() plus runStart.f minus runEnd.f. For example, 100, 8
                    // and -8 give 116.
                    long startMargin = runStart.f;
                    groupSize = firstRun.j() + startMargin - runEnd.f;
                }
            }
            wrapSize = Math.max(wrapSize, groupSize);
        }
        // The maximum is kept as a long and narrowed to int only here. With no groups the result
        // is 0.
        return (int) wrapSize;
    }

    /**
     * Requests details of the single in-app product premium_upgrade. The listener receives the two
     * callbacks in swapped order, second then first, with a last argument of 1.
     */
    public void queryPremiumProduct(PremiumUiCallback firstCallback, PremiumUiCallback secondCallback) {
        QueryProductDetailsParams.Product product = QueryProductDetailsParams.Product.newBuilder().setProductId("premium_upgrade").setProductType("inapp").build();
        QueryProductDetailsParams queryParams = QueryProductDetailsParams.newBuilder().setProductList(Collections.singletonList(product)).build();
        this.billingClient.queryProductDetailsAsync(queryParams, new PurchaseQueryListener(this, secondCallback, firstCallback, 1));
    }

    /**
     * The same query for the subs product premium_upgrade_subscription, also with swapped
     * callbacks but a last argument of 0.
     */
    public void queryPremiumSubscription(PremiumUiCallback firstCallback, PremiumUiCallback secondCallback) {
        QueryProductDetailsParams.Product product = QueryProductDetailsParams.Product.newBuilder().setProductId("premium_upgrade_subscription").setProductType("subs").build();
        QueryProductDetailsParams queryParams = QueryProductDetailsParams.newBuilder().setProductList(Collections.singletonList(product)).build();
        this.billingClient.queryProductDetailsAsync(queryParams, new PurchaseQueryListener(this, secondCallback, firstCallback, 0));
    }

    // Starts the grouping from the nodes connected to both ends of the run.
    public void collectGroups(y.n_2 run, int orientation, ArrayList groups) {
        // Each neighbor in the k lists of the run's two ends starts grouping with a null group. A
        // y.n_2 neighbor is entered through its h node from the start list and its i node from the
        // end list. Groups are appended in the order they are found.
        y.e_2 start = run.h;
        y.e_2 end = run.i;
        Iterator it = start.k.iterator();
        while (it.hasNext()) {
            Object dependency = it.next();
            if (dependency instanceof y.e_2) {
                assignRunGroup((y.e_2) dependency, orientation, groups, null);
            } else if (dependency instanceof y.n_2) {
                assignRunGroup(((y.n_2) dependency).h, orientation, groups, null);
            }
        }
        Iterator it2 = end.k.iterator();
        while (it2.hasNext()) {
            Object dependency = it2.next();
            if (dependency instanceof y.e_2) {
                assignRunGroup((y.e_2) dependency, orientation, groups, null);
            } else if (dependency instanceof y.n_2) {
                assignRunGroup(((y.n_2) dependency).i, orientation, groups, null);
            }
        }
        // For orientation 1 the run is cast to y.l_2, so the vertical root run must be of that
        // type. The k list of its extra node is followed as well.
        if (orientation == 1) {
            Iterator it3 = ((y.l_2) run).k.k.iterator();
            while (it3.hasNext()) {
                Object dependency = it3.next();
                if (dependency instanceof y.e_2) {
                    assignRunGroup((y.e_2) dependency, orientation, groups, null);
                }
            }
        }
    }

    /**
     * Writes the two behaviors and sizes into the shared measureSpec, lets measurer fill in the
     * results, then copies e, f, h and g onto the widget. Because the object is shared, each
     * result must be copied out before the next call.
     */
    public void measureWidget(int horizontalBehavior, int horizontalDimension, int verticalBehavior, int verticalDimension, x.d_2 widget) {
        y.b_2 measure = (y.b_2) this.measureSpec;
        measure.a = horizontalBehavior;
        measure.b = verticalBehavior;
        measure.c = horizontalDimension;
        measure.d = verticalDimension;
        ((a0.g) this.measurer).b(widget, measure);
        widget.O(measure.e);
        widget.L(measure.f);
        widget.E = measure.h;
        widget.I(measure.g);
    }

    // Measures the children whose width or height is already resolved.
    public void applyResolvedDimensions() {
        // Children still marked a as false after measureWidgets are handled using the j flag and g
        // value of each run's e node.
        ArrayList children = ((x.e_2) this.rootWidget).q0;
        int size = children.size();
        int index = 0;
        while (index < size) {
            Object child = children.get(index);
            index++;
            x.d_2 widget = (x.d_2) child;
            if (!widget.a) {
                int[] behaviors = widget.p0;
                int horizontal = behaviors[0];
                int vertical = behaviors[1];
                int matchWidth = widget.r;
                int matchHeight = widget.s;
                // On each side, wrap means behavior 2, or behavior 3 with match value 1.
                boolean horizontalWrap = horizontal == 2 || (horizontal == 3 && matchWidth == 1);
                boolean verticalWrap = vertical == 2 || (vertical == 3 && matchHeight == 1);
                y.e_2 widthNode = widget.d.e;
                boolean widthResolved = widthNode.j;
                y.e_2 heightNode = widget.e.e;
                boolean heightResolved = heightNode.j;
                // With both sizes resolved, the widget is measured at fixed sizes and marked done.
                // With one resolved and the other side wrapping, the wrapping side is measured
                // with 2. A behavior-3 side only records m and stays pending, while a behavior-2
                // side is stored and the widget is marked done.
                if (widthResolved && heightResolved) {
                    measureWidget(1, widthNode.g, 1, heightNode.g, widget);
                    widget.a = true;
                } else if (widthResolved && verticalWrap) {
                    measureWidget(1, widthNode.g, 2, heightNode.g, widget);
                    if (vertical == 3) {
                        widget.e.e.m = widget.k();
                    } else {
                        widget.e.e.d(widget.k());
                        widget.a = true;
                    }
                } else if (heightResolved && horizontalWrap) {
                    measureWidget(2, widthNode.g, 1, heightNode.g, widget);
                    if (horizontal == 3) {
                        widget.d.e.m = widget.q();
                    } else {
                        widget.d.e.d(widget.q());
                        widget.a = true;
                    }
                }
                // Only a widget completed in this pass passes a0 to the vertical run's l node, and
                // only when that node exists.
                if (widget.a) {
                    y.f_2 baselineDimension = widget.e.l;
                    if (baselineDimension != null) {
                        baselineDimension.d(widget.a0);
                    }
                }
            }
        }
    }
}
