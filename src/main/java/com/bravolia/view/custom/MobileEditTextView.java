/*
 * Formats phone input into groups of 3, 4 and 4 digits, with spaces at index 3 and 8, so
 * "13812345678" shows as "138 1234 5678". A TextWatcher rebuilds the spaced text on each change
 * and moves the cursor to match. stringBuffer keeps the previous text so the watcher can tell when
 * a deletion leaves a trailing space. getTextValue strips the spaces, and checkMobile and
 * isEnableLength test that bare value.
 */
package com.bravolia.view.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;

import com.bravolia.util.AppTools;

/**
 * 手机号码输入框
 */
@SuppressLint("AppCompatCustomView")
public class MobileEditTextView extends MultiEditTextView {


    /**
     * Snapshot of the text from the previous change, compared in length to detect deletions.
     */
    private StringBuffer stringBuffer = new StringBuffer();

    public MobileEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MobileEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }



    private void initView(){
        setInputType(InputType.TYPE_CLASS_PHONE);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s == null || s.length() == 0){
                    return;
                }

                //这里是用来判断  手动删除电话号码的空格的情况
                if(s.toString().length() < stringBuffer.length() && s.charAt(s.length() - 1) == ' '){
                    StringBuffer replaceStr = new StringBuffer();
                    replaceStr.append(s.toString());
                    replaceStr.deleteCharAt(replaceStr.length() - 1);
                    if(!replaceStr.toString().equals(s.toString())){
                        setText(replaceStr.toString());
                        setSelection(replaceStr.length());
                    }
                    stringBuffer.setLength(0);
                    stringBuffer.append(s.toString());
                    return;
                }

                StringBuffer sb = new StringBuffer();
                // Characters at index 3 and 8 are kept whatever they are, and other spaces are
                // dropped. When the builder reaches length 4 or 9 and the last character is not a
                // space, one is inserted before it: "1381" gives "138" and then "138 1".
                for(int i = 0;i < s.length();i ++){
                    if(i == 3 || i == 8 || s.charAt(i) != ' '){
                        sb.append(s.charAt(i));
                        if((sb.length() == 4 || sb.length() == 9) && sb.charAt(sb.length() - 1) != ' '){
                            sb.insert(sb.length() - 1,' ');
                        }
                    }
                }

                if(!sb.toString().equals(s.toString())){
                    // The cursor goes after the changed character, skipping forward over an
                    // inserted space when typing and stepping back over it when deleting. For
                    // example, typing "1" at start 3 of "138" gives "138 1", where a space sits at
                    // index 3, so the index is 5.
                    int index = start + 1;
                    if(sb.charAt(start) == ' '){
                        if(before == 0){
                            index++;
                        }else{
                            index--;
                        }
                    }else{
                        if(before == 1){
                            index--;
                        }
                    }

                    // setText runs this watcher again, but the formatted text is already stable,
                    // so the nested call makes no further change.
                    setText(sb.toString());
                    setSelection(index);
                }

                stringBuffer.setLength(0);
                stringBuffer.append(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    /**
     * 返回获取的手机号码
     * @return 手机号码
     */
    @Override
    public String getTextValue(){
        String text= getText().toString();
        if (TextUtils.isEmpty(text))return "";
        String psw=text.replaceAll(" ","");
        return psw;
    }

    public boolean checkMobile(){
        return AppTools.isMobileNo(getTextValue());
    }

    public boolean isEnableLength(){
        // Counts digits only, since the spaces are removed first.
        return getTextValue().length() == 11;
    }
}
