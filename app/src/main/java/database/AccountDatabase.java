/*
 * SQLiteOpenHelper singleton that holds one row per enrolled account, keyed by user_id. Writes go
 * through insertAccount and deleteAccount. Every read goes through query, which turns each cursor
 * row into an Account.
 */
package database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.alrenix.sdk.model.Account;

import java.util.ArrayList;
import java.util.List;

/**
 * The enrolled accounts, in a local SQLite table (device token and TOTP seed stored encrypted by {@link Account}).
 */
public class AccountDatabase extends SQLiteOpenHelper {

    private static final String NAME = "alrenix_accounts.db";
    private static final int VERSION = 1;
    private static final String TABLE = "accounts";

    private static AccountDatabase instance;

    private AccountDatabase(Context context) {
        super(context.getApplicationContext(), NAME, null, VERSION);
    }

    /**
     * Synchronized lazy singleton built on the application context, so a passed Activity is not
     * kept alive. Later calls ignore their context argument.
     */
    public static synchronized AccountDatabase getInstance(Context context) {
        if (instance == null) {
            instance = new AccountDatabase(context);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (user_id TEXT PRIMARY KEY, username TEXT, device_id TEXT,"
                + " encrypted_dt_totp TEXT, ft_api_server_base_url TEXT, allowed_factors TEXT, service_id TEXT,"
                + " service_name TEXT, enrolled_at INTEGER, updated_at INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void insertAccount(Account account) {
        // CONFLICT_REPLACE makes a second insert with the same user_id replace the existing row
        // instead of failing.
        getWritableDatabase().insertWithOnConflict(TABLE, null, account.toContentValues(), SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void deleteAccount(String userId) {
        getWritableDatabase().delete(TABLE, "user_id = ?", new String[]{userId});
    }

    public List<Account> getAccounts() {
        return query(null, null);
    }

    public Account getAccountByUserId(String userId) {
        List<Account> accounts = query("user_id = ?", new String[]{userId});
        // Returns null when no row has this user_id; the primary key allows at most one match.
        return accounts.isEmpty() ? null : accounts.get(0);
    }

    public Account findAccount(String deviceId, String userId) {
        // Both device_id and user_id must match, otherwise the result is null.
        List<Account> accounts = query("device_id = ? AND user_id = ?", new String[]{deviceId, userId});
        return accounts.isEmpty() ? null : accounts.get(0);
    }

    private List<Account> query(String selection, String[] args) {
        List<Account> accounts = new ArrayList<>();
        // A null selection returns every row. Try-with-resources closes the cursor even if
        // building an Account throws.
        try (Cursor cursor = getReadableDatabase().query(TABLE, null, selection, args, null, null, null)) {
            while (cursor.moveToNext()) {
                accounts.add(new Account(cursor));
            }
        }
        return accounts;
    }
}
