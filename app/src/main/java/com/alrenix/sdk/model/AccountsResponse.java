package com.alrenix.sdk.model;

import com.squareup.moshi.Json;

/**
 * A class that is used to expose the {@link #getAccounts()} method which can be used to retrieve the
 * list of enrolled accounts.
 */
public class AccountsResponse {

    /**
     * Stays null when the response has no accounts key, so check it before iterating.
     */
    @Json(name = "accounts")
    private AccountSummary[] accounts;
    /**
     * Returns the list of accounts.
     *
     * @return The list of accounts.
     */
    public AccountSummary[] getAccounts() {
        return accounts;
    }
}
