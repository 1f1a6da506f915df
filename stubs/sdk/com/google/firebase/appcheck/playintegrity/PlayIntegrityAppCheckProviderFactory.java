// Stand-in for firebase-appcheck-playintegrity (not served): the provider factory App Check is given.
package com.google.firebase.appcheck.playintegrity;

/**
 * Unlike firebase-appcheck-playintegrity, this stub implements no provider factory interface and
 * creates no provider.
 */
public class PlayIntegrityAppCheckProviderFactory {
    private static final PlayIntegrityAppCheckProviderFactory INSTANCE = new PlayIntegrityAppCheckProviderFactory();

    public static PlayIntegrityAppCheckProviderFactory getInstance() {
        return INSTANCE;
    }
}
