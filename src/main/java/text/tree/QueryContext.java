/*
 * Runs a query's steps in order against a starting node during construction and leaves the
 * surviving nodes in selected. For each step, the node test is handed this context, and the
 * candidates are then read from matches. Each candidate is put in current, the step predicate is
 * evaluated, and its Boolean result is popped off stack to decide whether the candidate is kept.
 * collectAll and collectNamed add element children to matches and go through the whole subtree
 * when the current step is recursive.
 */
package text.tree;

import text.query.Query;
import text.query.QueryException;
import text.query.Step;

import support.ButtonCallback;

import app.dial.DialConfirmCallback;

import java.util.Enumeration;
import java.util.Vector;

public final class QueryContext {

	public final NodeSet matches = new NodeSet();
	public Enumeration cursor;
	public boolean recursive;
	public final Query query;
	public final Node contextNode;
	public Object current;
	public final ButtonCallback stack;
	
	public static final Boolean TRUE_VALUE = new Boolean(true);
	public static final Boolean FALSE_VALUE = new Boolean(false);

	public Vector selected;

	public QueryContext(Query query, Node node) throws QueryException {
		current = null;
		// The stack starts empty, with a null head, until a predicate leaves its result on it.
		ButtonCallback callback = new ButtonCallback('\0', 2);
		callback.head = null;
		stack = callback;
		this.query = query;
		contextNode = node;
		selected = new Vector(1);
		selected.addElement(node);
		for (Enumeration enumeration = query.steps.elements(); enumeration.hasMoreElements();) {
			Step step = (Step)enumeration.nextElement();
			// Set before the node test runs, because the collect methods read it to decide whether
			// to descend.
			recursive = step.recursive;
			cursor = null;
			step.nodeTest.select(this);
			cursor = matches.nodes.elements();
			// Cleared only after the node test has run, so the test still sees the previous step's
			// selection.
			selected.removeAllElements();
			while (cursor.hasMoreElements()) {
				Object item = current = cursor.nextElement();
				step.predicate.evaluate(this);
				// pop the predicate result off the stack
				ButtonCallback buttoncallback = stack;
				DialConfirmCallback top = (DialConfirmCallback)buttoncallback.head;
				
				Boolean matched = (Boolean)top.target;
				buttoncallback.head = (DialConfirmCallback)top.arg;
				if (matched)
					selected.addElement(item);
			}
		}

	}
	
	// collect element children in pre-order, descending when recursive
	public final void collectAll(ElementNode element) {
		int i = 0;
		for (Node node = element.firstChild; node != null; node = node.nextSibling)
			if (node instanceof ElementNode) {
				i++;
				// The second argument counts only element children at this level, so the third
				// element child is added with 3; nodes of other kinds don't advance it.
				matches.add(node, i);
				if (recursive)
					collectAll((ElementNode)node);
			}
	}
	
	// collect element children with the given name in pre-order, descending when recursive
	public final void collectNamed(ElementNode element, String s) {
		int i = 0;
		for (Node node = element.firstChild; node != null; node = node.nextSibling)
			if (node instanceof ElementNode) {
				ElementNode element_1 = (ElementNode)node;
				if (element_1.name == s) {
					i++;
					matches.add(element_1, i);
				}
				if (recursive)
					collectNamed((ElementNode)node, s);
			}

	}
}
