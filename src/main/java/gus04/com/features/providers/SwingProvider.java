/*
 * Supplies a Swing component; Editor implements it alongside Give and Provide.
 */
package gus04.com.features.providers;

import javax.swing.JComponent;

public interface SwingProvider {

	public JComponent provideSwing();
}
