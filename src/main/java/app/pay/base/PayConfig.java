/*
 * Each hook takes no arguments, so the host app must keep whatever state it needs to carry it out.
 */
package app.pay.base;

/**
 * Settings and actions the host app hands to the payment library through PayManager.
 */
public interface PayConfig {
    void check();

    int refresh();

    void openPrivacyPolicy();

    void initPayPage();

    void pay();
}
