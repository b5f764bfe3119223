package id.vpoint.MitraSwalayan.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;


import id.vpoint.model.Customer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class JsonConvertToObjectTest {
    @Test
    public void customerStopsAtTheFirstMissingKey() throws Exception {
        JSONObject json = new JSONObject("{\"NoID\":7,\"Barcode\":\"B7\",\"Kode\":\"M7\",\"NamaDepan\":\"Ani\"}");
        Customer c = JsonConvertToObject.Customer(json, RuntimeEnvironment.getApplication());
        assertEquals(7, c.NoID);
        assertEquals("Ani", c.NamaDepan);
        assertNull(c.HP);
        assertEquals("Error : No value for NamaBelakang", ShadowToast.getTextOfLatestToast());
    }
}
