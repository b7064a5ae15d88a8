/*
 * Lists the accounts passed in through the intent's "usernames" array, grouping consecutive
 * entries into two-field rows for FindUsernameAdapter. The screen closes at once when there is no
 * intent or the array is missing or empty, and clicking the title bar's left frame also closes it.
 */
package cn.v6.sixrooms.login;

import cn.v6.sixrooms.R;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import cn.v6.sixrooms.v6library.base.BaseFragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 绑定手机查询该手机下的账号
 */
public class FindUsernameActivity extends BaseFragmentActivity implements View.OnClickListener {

    /**
     * Holds the row being filled while onCreate walks the array; an odd-index entry completes the
     * row created by the entry before it.
     */
    private String[] pair = null;
    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.authorization_find_username_activity);
        listView = (ListView) findViewById(R.id.username_listView);
        View titlebarLeftFrame = findViewById(R.id.titlebar_left_frame);
        titlebarLeftFrame.setOnClickListener(this);
        TextView titlebarTitle = (TextView) findViewById(R.id.titlebar_title);
        titlebarTitle.setText(getString(R.string.authorization_find_username));
        Intent intent = getIntent();
        if (null == intent) {
            finish();
        } else {
            // The array holds flattened pairs: even indexes are the first field and odd indexes
            // the second. With an odd length, the last row has an empty second field.
            String[] toTitleArray = intent.getStringArrayExtra("usernames");
            // After finish is called here, onCreate still returns normally but sets no adapter.
            if (null == toTitleArray || toTitleArray.length == 0) {
                finish();
            } else {
                List<String[]> list = new ArrayList<String[]>();
                int index = 0;
                for (String entry : toTitleArray) {
                    // e.g. [a, 1, b, 2] gives rows [a, 1] and [b, 2].
                    if (index % 2 == 0) {
                        pair = new String[2];
                        pair[0] = entry;
                        list.add(pair);
                    } else {
                        pair[1] = entry;
                    }
                    index++;
                }
                FindUsernameAdapter adapter = new FindUsernameAdapter(this, list);
                listView.setAdapter(adapter);
            }
        }
    }

    @Override
    public void onClick(View v){
        if(v.getId() == R.id.titlebar_left_frame){
            finish();
        }

    }


}
