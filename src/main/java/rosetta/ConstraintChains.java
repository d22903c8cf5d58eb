/*
 * Turns each horizontal or vertical chain of a RegisterPresenter layout into equations on a
 * LinearSystem. applyChains picks one axis's chain array, calls build() on each chain and then
 * passes it to applyChainLink, which only reads the widgets, weights and counts that build fills
 * in. applyChainLink adds rows in a fixed sequence: start-anchor links along the chain, bounds on
 * the chain's far end, wrap-content ties to the layout, weight rows between sized widgets, then
 * centering rows picked by the chain style. For every widget, anchor index offset is its start
 * side and offset + 1 its end side.
 */
package rosetta;

import java.util.ArrayList;

class ConstraintChains {
    /**
     * chainType 0 selects the horizontal chains with anchor offset 0; any other value selects the
     * vertical chains with offset 2. Only the first chainCount entries of the array are read.
     */
    static void applyChains(RegisterPresenter layout, LinearSystem system, int chainType) {
        int chainCount;
        ConstraintChainBuilder[] chains;
        int offset = 0;
        if (chainType == 0) {
            chainCount = layout.horizontalChainCount;
            chains = layout.horizontalChains;
        } else {
            offset = 2;
            chainCount = layout.verticalChainCount;
            chains = layout.verticalChains;
        }
        int i = 0;
        while (i < chainCount) {
            ConstraintChainBuilder chain = chains[i];
            chain.build();
            applyChainLink(layout, system, chainType, offset, chain);
            i++;
        }
    }

    /**
     * chainType indexes the per-axis arrays (dimensionBehaviours, weights, nextInChain,
     * matchConstraintDefaults) while offset indexes anchors, so callers must pass the matching
     * pair, as applyChains does.
     */
    static void applyChainLink(RegisterPresenter layout, LinearSystem system, int chainType, int offset, ConstraintChainBuilder chain) {
        ConstraintWidget firstWidget = chain.firstWidget;
        ConstraintWidget firstVisibleWidget = chain.firstVisibleWidget;
        ConstraintWidget headWidget = chain.headWidget;
        ConstraintWidget lastWidget = chain.lastWidget;
        ConstraintWidget lastVisibleWidget = chain.lastVisibleWidget;
        float totalWeight = chain.totalWeight;
        ConstraintWidget firstMatchWidget = chain.firstMatchWidget;
        ConstraintWidget lastMatchWidget = chain.lastMatchWidget;
        boolean isWrapContent = layout.dimensionBehaviours[chainType] == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT;
        boolean isStyleZero;
        boolean isStyleOne;
        boolean isStyleTwo;
        // All three style flags come from lastVisibleWidget alone; a style outside 0 to 2 leaves
        // all of them false, so only the first centering block can run, and only when headWidget
        // is lastWidget.
        if (chainType == 0) {
            isStyleZero = lastVisibleWidget.horizontalChainStyle == 0;
            isStyleOne = lastVisibleWidget.horizontalChainStyle == 1;
            isStyleTwo = lastVisibleWidget.horizontalChainStyle == 2;
        } else {
            isStyleZero = lastVisibleWidget.verticalChainStyle == 0;
            isStyleOne = lastVisibleWidget.verticalChainStyle == 1;
            isStyleTwo = lastVisibleWidget.verticalChainStyle == 2;
        }

        // Walk the chain and tie each widget's start anchor to its target.
        ConstraintWidget widget = firstWidget;
        boolean done = false;
        while (!done) {
            ConstraintAnchor begin = widget.anchors[offset];
            // The lower-bound strength starts at 4, or 1 under style 2; style 2 then raises it to
            // 5 for every widget except the first and the head.
            int strength = isStyleTwo ? 1 : 4;
            int margin = begin.getMargin();
            boolean isMatchConstraint = widget.dimensionBehaviours[chainType] == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT && widget.matchConstraintDefaults[chainType] == 0;
            // For any widget but the first, the target anchor's own margin is added to the start
            // margin; for example 8 plus a target margin of 4 gives 12.
            if (begin.target != null && widget != firstWidget) {
                margin += begin.target.getMargin();
            }
            if (isStyleTwo && widget != firstWidget && widget != headWidget) {
                strength = 5;
            }
            if (begin.target != null) {
                // Each linked start gets an equality (strength 6 for the head, 8 otherwise) plus a
                // greater-than at the strength chosen above, so it is pulled to its target plus
                // margin and also bounded below by it.
                if (widget == headWidget) {
                    system.addEquality(begin.resolutionNode, begin.target.resolutionNode, margin, 6);
                } else {
                    system.addEquality(begin.resolutionNode, begin.target.resolutionNode, margin, 8);
                }
                // A match-constraint widget with default 0 raises the lower bound to strength 5,
                // except under style 2, where the earlier value stays.
                if (isMatchConstraint && !isStyleTwo) {
                    strength = 5;
                }
                system.addGreaterThan(begin.resolutionNode, begin.target.resolutionNode, margin, strength);
            }
            if (isWrapContent) {
                // Under wrap content, a match-constraint widget that is not gone gets end equal to
                // start at strength 5, and every walked widget's start is tied to the layout's
                // start at strength 8.
                if (widget.getVisibility() != 8 && widget.dimensionBehaviours[chainType] == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                    system.addEquality(widget.anchors[offset + 1].resolutionNode, widget.anchors[offset].resolutionNode, 0, 5);
                }
                system.addEquality(widget.anchors[offset].resolutionNode, layout.anchors[offset].resolutionNode, 0, 8);
            }
            // The next widget is the one whose start anchor points back at this widget.
            ConstraintWidget next = null;
            ConstraintAnchor nextAnchor = widget.anchors[offset + 1].target;
            if (nextAnchor != null) {
                ConstraintWidget owner = nextAnchor.owner;
                // A one-way link, such as an end anchor pointing at the parent or at a widget
                // whose start targets something else, fails this test and ends the walk at the
                // current widget.
                if (owner.anchors[offset].target != null && owner.anchors[offset].target.owner == widget) {
                    next = owner;
                }
            }
            if (next != null) {
                widget = next;
            } else {
                done = true;
            }
        }

        // As in the later blocks, the far end target comes from firstVisibleWidget's end anchor;
        // end margins are negated because the end anchor sits before its target by that margin.
        if (lastWidget != null && firstVisibleWidget.anchors[offset + 1].target != null) {
            ConstraintAnchor end = lastWidget.anchors[offset + 1];
            boolean isMatchConstraint = lastWidget.dimensionBehaviours[chainType] == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT && lastWidget.matchConstraintDefaults[chainType] == 0;
            // Only when lastWidget's end targets the layout itself is an extra lower bound added:
            // strength 5 for a match-constraint last widget outside style 2, strength 4 under
            // style 2, none otherwise.
            if (isMatchConstraint && !isStyleTwo && end.target.owner == layout) {
                system.addGreaterThan(end.resolutionNode, end.target.resolutionNode, -end.getMargin(), 5);
            } else if (isStyleTwo && end.target.owner == layout) {
                system.addGreaterThan(end.resolutionNode, end.target.resolutionNode, -end.getMargin(), 4);
            }
            system.addLowerThan(end.resolutionNode, firstVisibleWidget.anchors[offset + 1].target.resolutionNode, -end.getMargin(), 6);
        }
        if (isWrapContent) {
            // Under wrap content the layout's own end is tied to the far end anchor by an equality
            // that carries that anchor's margin, at strength 8.
            system.addEquality(layout.anchors[offset + 1].resolutionNode, firstVisibleWidget.anchors[offset + 1].resolutionNode, firstVisibleWidget.anchors[offset + 1].getMargin(), 8);
        }

        // Distribute weighted widgets relative to each other.
        ArrayList<ConstraintWidget> widgets = chain.widgets;
        if (widgets != null) {
            int size = widgets.size();
            if (size > 1) {
                // When the chain has negative weights and is not weighted, negative weights are
                // replaced by 1 below, so the total becomes matchCount; three widgets at -1 with
                // matchCount 3 give pairs of weight 1 over a total of 3.
                float totalMatchWeight = (chain.hasNegativeWeight && !chain.isWeighted) ? chain.matchCount : totalWeight;
                float previousWeight = 0.0f;
                ConstraintWidget previous = null;
                for (int i = 0; i < size; i++) {
                    ConstraintWidget current = widgets.get(i);
                    float weight = current.weights[chainType];
                    if (weight < 0.0f) {
                        // In a weighted chain a negative-weight widget only gets end at or after
                        // start, at strength 4, and is left out of the pairing, so its neighbours
                        // pair with each other.
                        if (chain.isWeighted) {
                            system.addGreaterThan(current.anchors[offset + 1].resolutionNode, current.anchors[offset].resolutionNode, 0, 4);
                            continue;
                        }
                        weight = 1.0f;
                    }
                    // A zero weight gives end at or after start at strength 8 and does not become
                    // previous; with weights 1, 0, 2 the single row links the first and third
                    // widgets with previousWeight 1 and weight 2.
                    if (weight == 0.0f) {
                        system.addGreaterThan(current.anchors[offset + 1].resolutionNode, current.anchors[offset].resolutionNode, 0, 8);
                    } else {
                        // The first weighted widget only records itself; each later one adds one
                        // row against the one before it, so n weighted widgets give n - 1 rows.
                        if (previous != null) {
                            NodeEntry previousBegin = previous.anchors[offset].resolutionNode;
                            NodeEntry previousEnd = previous.anchors[offset + 1].resolutionNode;
                            NodeEntry currentBegin = current.anchors[offset].resolutionNode;
                            NodeEntry currentEnd = current.anchors[offset + 1].resolutionNode;
                            ArrayRow row = system.createRow();
                            row.createRowEqualDimension(previousWeight, totalMatchWeight, weight, previousBegin, previousEnd, currentBegin, currentEnd);
                            system.addConstraint(row);
                        }
                        previousWeight = weight;
                        previous = current;
                    }
                }
            }
        }

        // A single-widget chain, or any chain under style 2, is placed by one centering between
        // the first widget's start target and the far end target, using lastVisibleWidget's bias
        // at strength 7; nothing is added if either target is missing.
        if (headWidget != null && (headWidget == lastWidget || isStyleTwo)) {
            ConstraintAnchor begin = firstWidget.anchors[offset];
            ConstraintAnchor end = firstVisibleWidget.anchors[offset + 1];
            NodeEntry beginTarget = begin.target != null ? begin.target.resolutionNode : null;
            NodeEntry endTarget = end.target != null ? end.target.resolutionNode : null;
            ConstraintAnchor headBegin = headWidget.anchors[offset];
            ConstraintAnchor lastEnd = lastWidget.anchors[offset + 1];
            if (beginTarget != null && endTarget != null) {
                float bias = chainType == 0 ? lastVisibleWidget.horizontalBias : lastVisibleWidget.verticalBias;
                int beginMargin = headBegin.getMargin();
                int endMargin = lastEnd.getMargin();
                system.addCentering(headBegin.resolutionNode, beginTarget, beginMargin, bias, endTarget, lastEnd.resolutionNode, endMargin, 7);
            }
        } else if (isStyleZero && headWidget != null) {
            int matchCount = chain.matchCount;
            // allMatch holds only when matchCount is positive and equals chainSize; chainSize 3
            // with matchCount 3 gives strength 8 below, while matchCount 0 gives 5.
            boolean allMatch = matchCount > 0 && chain.chainSize == matchCount;
            ConstraintWidget current = headWidget;
            ConstraintWidget previousVisible = current;
            ConstraintWidget nextWidget;
            // nextWidget is also the loop step, so after the head the walk only lands on widgets
            // that are not gone.
            for (; current != null; current = nextWidget) {
                // Skip widgets that are gone (visibility 8).
                nextWidget = current.nextInChain[chainType];
                while (nextWidget != null && nextWidget.getVisibility() == 8) {
                    nextWidget = nextWidget.nextInChain[chainType];
                }
                // A widget is centered only if a visible widget follows it or it is lastWidget;
                // otherwise it gets no row here.
                if (nextWidget != null || current == lastWidget) {
                    ConstraintAnchor beginAnchor = current.anchors[offset];
                    NodeEntry begin = beginAnchor.resolutionNode;
                    NodeEntry beginTarget = beginAnchor.target != null ? beginAnchor.target.resolutionNode : null;
                    // Between visible widgets the start follows the previous visible widget's end;
                    // the head instead uses the first widget's start target.
                    if (previousVisible != current) {
                        beginTarget = previousVisible.anchors[offset + 1].resolutionNode;
                    } else if (current == headWidget && previousVisible == current) {
                        beginTarget = firstWidget.anchors[offset].target != null ? firstWidget.anchors[offset].target.resolutionNode : null;
                    }
                    int beginMargin = beginAnchor.getMargin();
                    int endMargin = current.anchors[offset + 1].getMargin();
                    ConstraintAnchor endTargetAnchor;
                    NodeEntry end;
                    NodeEntry endTarget;
                    // The end side aims at the next visible widget's start, or for the last
                    // visible one at the far end target.
                    if (nextWidget != null) {
                        endTargetAnchor = nextWidget.anchors[offset];
                        endTarget = endTargetAnchor.resolutionNode;
                        end = current.anchors[offset + 1].resolutionNode;
                    } else {
                        endTargetAnchor = firstVisibleWidget.anchors[offset + 1].target;
                        endTarget = endTargetAnchor != null ? endTargetAnchor.resolutionNode : null;
                        end = current.anchors[offset + 1].resolutionNode;
                    }
                    // Both margins add the facing anchor's margin, e.g. end margin 4 plus the next
                    // start margin 6 gives 10; the head and lastWidget then fall back to their own
                    // single margins.
                    if (endTargetAnchor != null) {
                        endMargin += endTargetAnchor.getMargin();
                    }
                    if (previousVisible != null) {
                        beginMargin += previousVisible.anchors[offset + 1].getMargin();
                    }
                    if (begin != null && beginTarget != null && endTarget != null && end != null) {
                        if (current == headWidget) {
                            beginMargin = headWidget.anchors[offset].getMargin();
                        }
                        system.addCentering(begin, beginTarget, beginMargin, 0.5f, endTarget, end, current == lastWidget ? lastWidget.anchors[offset + 1].getMargin() : endMargin, allMatch ? 8 : 5);
                    }
                }
                // previousVisible advances only past widgets that are not gone, so the next widget
                // links to the last visible one.
                if (current.getVisibility() != 8) {
                    previousVisible = current;
                }
            }
        } else if (isStyleOne && headWidget != null) {
            int matchCount = chain.matchCount;
            boolean allMatch = matchCount > 0 && chain.chainSize == matchCount;
            ConstraintWidget current = headWidget;
            ConstraintWidget previousVisible = current;
            ConstraintWidget nextWidget;
            for (; current != null; current = nextWidget) {
                // Skip widgets that are gone (visibility 8).
                nextWidget = current.nextInChain[chainType];
                while (nextWidget != null && nextWidget.getVisibility() == 8) {
                    nextWidget = nextWidget.nextInChain[chainType];
                }
                // Style 1 centers only inner widgets; the head and lastWidget are bounded by the
                // rows after this loop.
                if (current != headWidget && current != lastWidget && nextWidget != null) {
                    // Clearing nextWidget also ends the loop, since it is the step value, and
                    // switches the end side to lastWidget's start anchor.
                    if (nextWidget == lastWidget) {
                        nextWidget = null;
                    }
                    ConstraintAnchor beginAnchor = current.anchors[offset];
                    NodeEntry begin = beginAnchor.resolutionNode;
                    NodeEntry beginTarget = beginAnchor.target != null ? beginAnchor.target.resolutionNode : null;
                    beginTarget = previousVisible.anchors[offset + 1].resolutionNode;
                    int beginMargin = beginAnchor.getMargin();
                    int endMargin = current.anchors[offset + 1].getMargin();
                    ConstraintAnchor endAnchor;
                    NodeEntry end;
                    NodeEntry endTarget;
                    if (nextWidget != null) {
                        endAnchor = nextWidget.anchors[offset];
                        end = endAnchor.resolutionNode;
                        endTarget = endAnchor.target != null ? endAnchor.target.resolutionNode : null;
                    } else {
                        endAnchor = lastWidget.anchors[offset];
                        end = endAnchor != null ? endAnchor.resolutionNode : null;
                        endTarget = current.anchors[offset + 1].resolutionNode;
                    }
                    if (endAnchor != null) {
                        endMargin += endAnchor.getMargin();
                    }
                    if (previousVisible != null) {
                        beginMargin += previousVisible.anchors[offset + 1].getMargin();
                    }
                    int strength = allMatch ? 8 : 4;
                    if (begin != null && beginTarget != null && end != null && endTarget != null) {
                        system.addCentering(begin, beginTarget, beginMargin, 0.5f, end, endTarget, endMargin, strength);
                    }
                }
                if (current.getVisibility() != 8) {
                    previousVisible = current;
                }
            }
            ConstraintAnchor begin = headWidget.anchors[offset];
            ConstraintAnchor beginTarget = firstWidget.anchors[offset].target;
            ConstraintAnchor end = lastWidget.anchors[offset + 1];
            ConstraintAnchor endTarget = firstVisibleWidget.anchors[offset + 1].target;
            if (beginTarget != null) {
                // With several widgets the head start is bounded below by the first widget's start
                // target at strength 5; a single widget is instead centered at 0.5 between both
                // outer targets.
                if (headWidget != lastWidget) {
                    system.addGreaterThan(begin.resolutionNode, beginTarget.resolutionNode, begin.getMargin(), 5);
                } else if (endTarget != null) {
                    system.addCentering(begin.resolutionNode, beginTarget.resolutionNode, begin.getMargin(), 0.5f, end.resolutionNode, endTarget.resolutionNode, end.getMargin(), 5);
                }
            }
            // The last widget's end gets the matching bound against the far end target, again only
            // for chains of more than one widget.
            if (endTarget != null && headWidget != lastWidget) {
                system.addGreaterThan(end.resolutionNode, endTarget.resolutionNode, -end.getMargin(), 5);
            }
        }

        // For styles 0 and 1 with more than one widget, the head's start and lastWidget's end are
        // also centered at 0.5 between the outer targets at strength 5.
        if ((isStyleZero || isStyleOne) && headWidget != null && headWidget != lastWidget) {
            ConstraintAnchor begin = headWidget.anchors[offset];
            ConstraintAnchor end = lastWidget.anchors[offset + 1];
            NodeEntry beginTarget = begin.target != null ? begin.target.resolutionNode : null;
            NodeEntry endTarget = end.target != null ? end.target.resolutionNode : null;
            if (firstVisibleWidget != lastWidget) {
                ConstraintAnchor lastTarget = firstVisibleWidget.anchors[offset + 1].target;
                endTarget = lastTarget != null ? lastTarget.resolutionNode : null;
            }
            if (headWidget == lastWidget) {
                begin = headWidget.anchors[offset];
                end = headWidget.anchors[offset + 1];
            }
            if (beginTarget != null && endTarget != null) {
                int beginMargin = begin.getMargin();
                int endMargin = (lastWidget != null ? lastWidget : firstVisibleWidget).anchors[offset + 1].getMargin();
                system.addCentering(begin.resolutionNode, beginTarget, beginMargin, 0.5f, endTarget, end.resolutionNode, endMargin, 5);
            }
        }
    }
}
