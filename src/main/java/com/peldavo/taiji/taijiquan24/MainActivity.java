/*
 * Start screen that lists the 24 forms and opens ItemActivity for the one tapped. It sets
 * rawData's class-level language flag from the device locale and initialises rawData, then builds
 * the rows. Each row pairs the icon with the localised name at the same index. A tap sends the
 * row's 1-based form number to ItemActivity as "itemindex".
 */
package com.peldavo.taiji.taijiquan24;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

public class MainActivity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// Flag 0 selects Chinese for any "zh" locale; "en", "fr" or any other language give 1 and
		// the English names. The flag is set before initData runs.
		rawData.iLanFlag = getResources().getConfiguration().locale.getLanguage().equals("zh") ? 0 : 1;
		rawData.initData();

		setContentView(R.layout.main);

		Vector indexArray = rawData.iLanFlag == 0 ? rawData.indexArrayCn : rawData.indexArrayEn;
		ArrayList<Map<String, Object>> vItem = new ArrayList<Map<String, Object>>();
		// The row count follows the name list, so indexIconArray needs at least as many entries.
		for (int i=0;i<indexArray.size();++i){
			Map<String, Object> item = new HashMap<String, Object>();
			item.put("img", rawData.indexIconArray.get(i));
			item.put("info", indexArray.get(i));
			vItem.add(item);
		}

		ListView list = (ListView) findViewById(R.id.list);
		// The keys and view ids pair up by position: "img" fills R.id.img and "info" fills
		// R.id.info.
		list.setAdapter(new SimpleAdapter(this, vItem, R.layout.list_item,
				new String[] {"img", "info"}, new int[] {R.id.img, R.id.info}));

		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent intent = new Intent(MainActivity.this, ItemActivity.class);
				// Row positions start at 0 but form numbers start at 1, so tapping row 2 sends 3.
				intent.putExtra("itemindex", position+1);
				startActivity(intent);
			}
		});
	}

}
