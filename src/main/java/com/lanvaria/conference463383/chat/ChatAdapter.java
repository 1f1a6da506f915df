/*
 * Shows a chat conversation in a RecyclerView with two row layouts, chosen per message by
 * comparing its sender id with the user id given at construction. getItemViewType maps that
 * comparison to view type 0 or 1, onCreateViewHolder inflates the matching binding, and
 * onBindViewHolder casts the holder and calls its bind. Each holder draws a message as an image, a
 * static map thumbnail or text, depending on its message type, and shows its creation time. The
 * message list is shared with the caller, who appends to it before calling updateList.
 */
package com.lanvaria.conference463383.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanvaria.conference463383.databinding.ItemMessageBindingDataView;
import com.lanvaria.conference463383.databinding.ItemSendMsgBindingView;
import com.lanvaria.conference463383.login.interfaces.IItemClicked;
import com.lanvaria.conference463383.utils.Global;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Type 1 is used for messages whose sender id equals my_userid and is drawn by
     * SendMessageViewHolder; type 0 covers all other messages and MyMessageViewHolder.
     */
    private int VIEW_TYPE_MY_MSG = 0;
    private int VIEW_TYPE_OTHER_MSG = 1;
    private Context mContext;
    /**
     * Holds the caller's list by reference, so the caller's changes appear here once a notify
     * method is called.
     */
    private List<ChatModel> list;
    private IItemClicked item_Click;
    private String my_userid;

    /**
     * userID decides which messages get view type 1; item_Click receives taps on location
     * messages.
     */
    public ChatAdapter(Context context, List<ChatModel> list, String userID, IItemClicked item_Click) {
        this.list = list;
        this.mContext = context;
        this.item_Click = item_Click;
        this.my_userid = userID;

    }

    /**
     * The argument is not used. The caller must already have put the message at the end of the
     * shared list, and that last position is announced as inserted.
     */
    public void updateList(ChatModel singleChatModel){

        notifyItemInserted(list.size()-1);
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The literal cases must stay equal to VIEW_TYPE_MY_MSG and VIEW_TYPE_OTHER_MSG; any other
        // view type returns null.
        switch (viewType) {
            case 0:



                ItemMessageBindingDataView binding = ItemMessageBindingDataView.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new MyMessageViewHolder(binding);


            case 1:
                ItemSendMsgBindingView binding1 = ItemSendMsgBindingView.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new SendMessageViewHolder(binding1);

            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChatModel chatModel = list.get(position);
        // The holder's type was set by RecyclerView from getItemViewType, so each cast matches the
        // holder that onCreateViewHolder built for that type.
        switch (holder.getItemViewType()) {

            case 0:
                ((MyMessageViewHolder) holder).bind(chatModel,position);
                break;
            case 1:
                ((SendMessageViewHolder) holder).bind(chatModel,position);
                break;

        }

    }

    @Override
    public int getItemViewType(int position) {


        try {
            String user_temp_id = my_userid;
            // With my_userid "u42", a sender id of "u42" gives type 1 and "u7" gives type 0. Any
            // exception here, such as a null sender id, is printed, and the method falls back to
            // type 0.
            return list.get(position).getChatSenderId().toString().equals(user_temp_id) ? VIEW_TYPE_OTHER_MSG : VIEW_TYPE_MY_MSG;
        }
        catch (Exception e){
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list != null ? list.size() : 0;
    }


    /*send msg view holder*/
    class SendMessageViewHolder extends RecyclerView.ViewHolder {
        private ItemSendMsgBindingView binding;
        public SendMessageViewHolder(ItemSendMsgBindingView itemView) {
            super(itemView.getRoot());
            binding = itemView;

        }

        /**
         * Each branch sets the visibility of all three content views, because a recycled holder
         * may still show the views of the message it drew before.
         */
        public void bind(ChatModel chatModel, int position) {

            // Flushes pending data-binding updates at once, before the views are changed by hand
            // below.
            binding.executePendingBindings();

            // The type is compared case-sensitively with "IMAGE" and "LOCATION"; any other value
            // falls through to the text branch.
            if (chatModel.getMessageType().equals("IMAGE")) {

                //image visible text gone
                binding.imageCardView.setVisibility(View.VISIBLE);
                binding.mapViewCard.setVisibility(View.GONE);
                binding.mymessage.setVisibility(View.GONE);


                // For images, the message body is the source that Glide loads; the load is skipped
                // when no context was supplied.
                if (mContext != null)
                    Glide.with(mContext).load(chatModel.getChatMessage()).into(binding.image);

            }
            //Location
            else if (chatModel.getMessageType().equals("LOCATION")) {

                // map card visible
                binding.mapViewCard.setVisibility(View.VISIBLE);

                //image and text gone
                binding.imageCardView.setVisibility(View.GONE);
                binding.mymessage.setVisibility(View.GONE);

                // The message body is placed in the request as both the map center and the marker
                // position, so its text is used as given.
                if (mContext != null)
                    Glide.with(mContext).load("https://maps.googleapis.com/maps/api/staticmap?center=" + chatModel.getChatMessage() + "&zoom=13&size=600x400&markers=color:red%7Clabel:A%7C" + chatModel.getChatMessage() + "&key=QUl6YVN5QnJKN0lvWXdRRHN1X1E1Mi13VTd4N3NNb3BpM0hnSGEw").into(binding.imgMap);

                // A new listener replaces the one from the holder's previous message on every bind
                // and reports the bound position with true.
                binding.mapViewCard.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        item_Click.itemClicked(position, true);
                    }
                });
            }

            //else text
            else {

                //image and map gone
                binding.mapViewCard.setVisibility(View.GONE);
                binding.imageCardView.setVisibility(View.GONE);

                //text visible
                binding.mymessage.setVisibility(View.VISIBLE);

                binding.mymessage.setText(chatModel.getChatMessage());

            }

            // The creation time goes to Global.dateFormatter with the input pattern
            // yyyy-MM-dd'T'HH:mm:ss and the output pattern dd MMM yyyy hh:mm.
            binding.mytime.setText(Global.dateFormatter(chatModel.getCreateOn(),"yyyy-MM-dd'T'HH:mm:ss","dd MMM yyyy hh:mm"));

            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.ENGLISH);

        }

    }

    /*get msg view holder*/
    class MyMessageViewHolder extends RecyclerView.ViewHolder {
        private ItemMessageBindingDataView binding;
        public MyMessageViewHolder(ItemMessageBindingDataView itemView) {
            super(itemView.getRoot());
            binding = itemView;

        }

        /**
         * Draws the same three cases as SendMessageViewHolder.bind, but puts text into
         * messageother and the time into othertime.
         */
        public void bind(ChatModel chatModel, int position) {

            binding.executePendingBindings();

            if (chatModel.getMessageType().equals("IMAGE")) {

                //image visible text gone
                binding.imageCardView.setVisibility(View.VISIBLE);
                binding.mapViewCard.setVisibility(View.GONE);
                binding.messageother.setVisibility(View.GONE);


                if (mContext != null)
                    Glide.with(mContext).load(chatModel.getChatMessage()).into(binding.image);

            }
            //Location
            else if (chatModel.getMessageType().equals("LOCATION")) {

                // map card visible
                binding.mapViewCard.setVisibility(View.VISIBLE);

                //image and text gone
                binding.imageCardView.setVisibility(View.GONE);
                binding.messageother.setVisibility(View.GONE);

                if (mContext != null)
                    Glide.with(mContext).load("https://maps.googleapis.com/maps/api/staticmap?center=" + chatModel.getChatMessage() + "&zoom=13&size=600x400&markers=color:red%7Clabel:A%7C" + chatModel.getChatMessage() + "&key=QUl6YVN5QnJKN0lvWXdRRHN1X1E1Mi13VTd4N3NNb3BpM0hnSGEw").into(binding.imgMap);

                // Rebinding replaces the click listener here too, so a tap always reports the
                // position of the current message.
                binding.mapViewCard.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        item_Click.itemClicked(position, true);
                    }
                });
            }

            //else text
            else {

                //image and map gone
                binding.mapViewCard.setVisibility(View.GONE);
                binding.imageCardView.setVisibility(View.GONE);

                //text visible
                binding.messageother.setVisibility(View.VISIBLE);

                binding.messageother.setText(chatModel.getChatMessage());

            }

            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
            // Uses the same input and output patterns as the other holder and shows the result in
            // othertime.
            String DateString = Global.dateFormatter(chatModel.getCreateOn(),"yyyy-MM-dd'T'HH:mm:ss","dd MMM yyyy hh:mm");
             binding.othertime.setText(DateString);

        }

    }


}
