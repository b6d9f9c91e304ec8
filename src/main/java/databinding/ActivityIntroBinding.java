/*
 * Looks up the login screen's views once by id in the constructor. When handed an IntroViewModel,
 * it pushes one value into the views and wires the login button.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.britetro.reviptv.R;
import com.britetro.reviptv.ui.intro.IntroViewModel;

public class ActivityIntroBinding extends ViewDataBinding {
    public final EditText usernameInput;
    public final EditText passwordInput;
    public final CheckBox showPasswordCheckbox;
    public final Switch activeCodeSwitch;
    public final Button loginButton;
    public final TextView messageText;
    public final TextView macAddressText;

    public ActivityIntroBinding(View root) {
        super(root);
        // Each field is null if the inflated layout lacks that id.
        usernameInput = root.findViewById(R.id.username_input);
        passwordInput = root.findViewById(R.id.password_input);
        showPasswordCheckbox = root.findViewById(R.id.show_password_checkbox);
        activeCodeSwitch = root.findViewById(R.id.active_code_switch);
        loginButton = root.findViewById(R.id.login_button);
        messageText = root.findViewById(R.id.message_text);
        macAddressText = root.findViewById(R.id.mac_address_text);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // variableId is not checked; the value must be an IntroViewModel or the cast throws.
        IntroViewModel viewModel = (IntroViewModel) value;
        // The switch takes the data manager's mode once; later changes to that mode are not pushed
        // back to the switch.
        activeCodeSwitch.setChecked(viewModel.getDataManager().isActiveCodeMode());
        loginButton.setOnClickListener(v -> viewModel.submit());
        return true;
    }
}
