// Stand-in for Facebook Audience Network's Ad (com.facebook.ads): any ad of the network.
package com.facebook.ads;

public interface Ad {
    void destroy();

    boolean isAdInvalidated();
}
