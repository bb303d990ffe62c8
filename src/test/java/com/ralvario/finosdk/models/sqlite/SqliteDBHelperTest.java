/*
 * Inserts two ImpsMapping rows through SqliteDBHelper on Robolectric's application, then checks
 * lookups by bank-name pattern, by exact name and by AEPS flag, and checks the row count.
 */
package com.ralvario.finosdk.models.sqlite;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SqliteDBHelperTest {

    @Test
    public void banksAreLookedUpByNameAndAepsStatus() {
        SqliteDBHelper db = new SqliteDBHelper(RuntimeEnvironment.getApplication());
        db.insertData(SqliteDBHelper.Imps_Mapping_ID,
                new ImpsMapping("SBIN0000001", 1, 1, "State Bank of India", true, 1, "SBIN0000001", true, 607094, true, 607094));
        db.insertData(SqliteDBHelper.Imps_Mapping_ID,
                new ImpsMapping("PUNB0000001", 1, 1, "Punjab National Bank", true, 1, "PUNB0000001", false, 508505, true, 508505));

        // The trailing % is expected to match "State Bank of India" as a prefix, so getBankCode
        // takes SQL LIKE wildcards; a name with no match gives an empty list, not null.
        assertEquals(Collections.singletonList("SBIN0000001"), db.getBankCode("State Bank%"));
        // The bank's int code comes back as text: 508505 from the second row is returned as the
        // string "508505".
        assertEquals(Collections.singletonList("508505"), db.getNBINFrmBankName("Punjab National Bank"));
        assertEquals(Collections.emptyList(), db.getBankCode("Unknown Bank"));

        // The status is passed as text; only the first row, whose eighth constructor argument is
        // true, is expected back.
        List<ImpsMapping> aeps = db.getAEPSBankList("true");
        assertEquals(1, aeps.size());
        assertEquals("State Bank of India", aeps.get(0).getBankName());
        // Both inserts count here, including the row the AEPS query filtered out.
        assertEquals(2, db.getRowCount(SqliteDBHelper.Imps_Mapping_ID));
    }
}
