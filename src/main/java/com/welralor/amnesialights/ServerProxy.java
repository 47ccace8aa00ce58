/*
 * Base proxy whose initMod does nothing; ClientProxy overrides it with the client rendering setup.
 */
package com.welralor.amnesialights;

public class ServerProxy {

	public void initMod() {
		//noop
	}

}
