/*
 * Tests SqliteHelper against a real SQLite database under Robolectric. RunSql reports success as
 * true or false, ExecSQL as 0 or -1, and RawQuery returns a cursor, or null on error. Transactions
 * keep writes only when marked successful. Opening from a stream copies it once to a file named
 * with the version, removes older copies, closes the stream and leaves no file when the copy
 * fails. A later open with the same version reuses the copy instead of copying again.
 */
package com.evvanor.sqlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;

import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.SequenceInputStream;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SqliteHelperTest {

    /**
     * Application context; every database file lives under the helper's getDataBasePath.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Opens or creates the named database and asserts the open worked, so a later failure points
     * at the statement under test.
     */
    private SqliteHelper openAt(String name) {
        SqliteHelper helper = new SqliteHelper(context);
        assertTrue(helper.open(helper.getDataBasePath(name), "", "", 1));
        return helper;
    }

    @Test
    public void runsStatementsAndQueriesWithFailureResults() {
        SqliteHelper helper = openAt("notes.db");
        assertTrue(helper.RunSql("CREATE TABLE note (id INTEGER, body TEXT)"));
        assertTrue(helper.RunSql("INSERT INTO note VALUES (?, ?)", new Object[]{1, "one"}));
        // ExecSQL reports 0 on success and -1 on failure, where RunSql uses booleans.
        assertEquals(0, helper.ExecSQL("INSERT INTO note VALUES (2, 'two')"));
        assertFalse(helper.RunSql("INSERT INTO missing VALUES (1)"));
        assertFalse(helper.RunSql("INSERT INTO missing VALUES (?)", new Object[]{1}));
        assertEquals(-1, helper.ExecSQL("NOT SQL"));
        Cursor cu = helper.RawQuery("SELECT body FROM note WHERE id = ?", new String[]{"2"});
        assertTrue(cu.moveToFirst());
        assertEquals("two", cu.getString(0));
        cu.close();
        assertEquals(2, helper.RawQuery("SELECT * FROM note").getCount());
        // A failing query gives null rather than throwing, with or without arguments, so callers
        // must check for null.
        assertNull(helper.RawQuery("SELECT * FROM missing"));
        assertNull(helper.RawQuery("SELECT * FROM missing WHERE id = ?", new String[]{"1"}));
        assertTrue(helper.TableExist("note"));
        assertFalse(helper.TableExist("missing"));
        helper.close();
        // close closes the underlying database field itself.
        assertFalse(helper.database.isOpen());
    }

    @Test
    public void transactionKeepsWritesOnlyWhenMarkedSuccessful() {
        SqliteHelper helper = openAt("tx.db");
        helper.RunSql("CREATE TABLE t (v INTEGER)");
        helper.beginTransaction();
        helper.RunSql("INSERT INTO t VALUES (1)");
        helper.setTransactionSuccessful();
        helper.endTransaction();
        helper.beginTransaction();
        helper.RunSql("INSERT INTO t VALUES (2)");
        // No setTransactionSuccessful before this end, so the insert of 2 is rolled back and only
        // 1 row stays.
        helper.endTransaction();
        assertEquals(1, helper.RawQuery("SELECT * FROM t").getCount());
    }

    @Test
    public void streamIsCopiedOnceToTheVersionedFileAndOldCopiesGo() throws Exception {
        SqliteHelper source = openAt("source.db");
        source.RunSql("CREATE TABLE city (name TEXT)");
        source.RunSql("INSERT INTO city VALUES ('Oslo')");
        source.close();
        // Bytes of a small real database file, used as the stream content below.
        byte[] bytes = Files.readAllBytes(new File(source.getDataBasePath("source.db")).toPath());
        // A copy with the same base name and an older version suffix, which the newer open is
        // expected to delete.
        File stale = new File(source.getDataBasePath("CustomResult_20200101.db"));
        assertTrue(stale.createNewFile());

        // Gives the first 512 bytes, then throws, so the copy fails partway.
        InputStream failing = new SequenceInputStream(new ByteArrayInputStream(bytes, 0, 512), new InputStream() {
            @Override
            public int read() throws IOException {
                throw new IOException("read failed");
            }
        });
        assertFalse(new SqliteHelper(context).open(failing, "CustomResult.db", 20210104));
        // The failed copy leaves no versioned file, so a later open cannot find a partial copy.
        assertFalse(new File(source.getDataBasePath("CustomResult_20210104.db")).exists());

        AtomicBoolean closed = new AtomicBoolean();
        SqliteHelper helper = new SqliteHelper(context);
        // close is overridden to prove that open closes the stream it was handed.
        assertTrue(helper.open(new ByteArrayInputStream(bytes) {
            @Override
            public void close() {
                closed.set(true);
            }
        }, "CustomResult.db", 20210104));
        assertTrue(closed.get());
        // Opening "CustomResult.db" at version 20210104 uses CustomResult_20210104.db and deletes
        // the _20200101 copy.
        assertFalse(stale.exists());
        assertEquals(1, helper.RawQuery("SELECT * FROM city").getCount());
        helper.RunSql("INSERT INTO city VALUES ('Rome')");
        helper.close();

        // Same name and version again: the earlier copy is kept, so "Rome" survives and the count
        // is 2 rather than the stream's 1.
        SqliteHelper again = new SqliteHelper(context);
        assertTrue(again.open(new ByteArrayInputStream(bytes), "CustomResult.db", 20210104));
        assertEquals(2, again.RawQuery("SELECT * FROM city").getCount());
    }
}
